/*
 * Concrete binding for fragment_work that finds the layout's views once and passes them to the
 * parent constructor. A static table assigns each view id a slot, mapBindings walks the root and
 * fills a 30-slot array, and the private constructor casts each slot to the type of its field. No
 * variable is stored and no field change is observed, so a dirty flag is the only state.
 * Construction and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No binding pass writes to any view.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings treats every slot as a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 29; for example R.id.swi_change
        // gets slot 1, so bindings[1] becomes swiChange.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swi_change, 1);
        sViewsWithIds.put(R.id.img_message, 2);
        sViewsWithIds.put(R.id.tv_unread, 3);
        sViewsWithIds.put(R.id.ll_base_menu, 4);
        sViewsWithIds.put(R.id.item_provider, 5);
        sViewsWithIds.put(R.id.item_goods, 6);
        sViewsWithIds.put(R.id.item_stock, 7);
        sViewsWithIds.put(R.id.ll_sjbb, 8);
        sViewsWithIds.put(R.id.tv_data_hz, 9);
        sViewsWithIds.put(R.id.rv_data_group, 10);
        sViewsWithIds.put(R.id.ll_kchz, 11);
        sViewsWithIds.put(R.id.rv_stock_group, 12);
        sViewsWithIds.put(R.id.ll_tag_up_buy, 13);
        sViewsWithIds.put(R.id.item_income, 14);
        sViewsWithIds.put(R.id.item_fast_buy, 15);
        sViewsWithIds.put(R.id.item_buy_order, 16);
        sViewsWithIds.put(R.id.ll_tag_down_cell, 17);
        sViewsWithIds.put(R.id.item_need_buy, 18);
        sViewsWithIds.put(R.id.ll_tag_shenpi_cell, 19);
        sViewsWithIds.put(R.id.item_qudao_bangding, 20);
        sViewsWithIds.put(R.id.item_qudao_client, 21);
        sViewsWithIds.put(R.id.item_sell_order_shenpi, 22);
        sViewsWithIds.put(R.id.item_need_buy_apply_shenpi, 23);
        sViewsWithIds.put(R.id.item_shenpi, 24);
        sViewsWithIds.put(R.id.ll_more_menu, 25);
        sViewsWithIds.put(R.id.item_xiajidanju, 26);
        sViewsWithIds.put(R.id.item_dzfp, 27);
        sViewsWithIds.put(R.id.item_zjd, 28);
        sViewsWithIds.put(R.id.item_wuliu, 29);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the 29 id slots; a smaller count would leave no room for slot
        // 29 in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example the second view
        // argument, itemBuyOrder, comes from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[16]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[27]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[15]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[14]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[23]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[20]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[21]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[22]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[7]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[26]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.torvitor.zsyt.widget.SwitchView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup, and setRootTag then stores this binding on
        // root so DataBindingUtil can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty right after construction, so hasPendingBindings returns true
        // until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings may clear on whichever thread runs
        // the pass.
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for every id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this is never a reason to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: after this, hasPendingBindings returns false until
        // invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
