/*
 * Concrete binding for fragment_xiaoshou_detail_info that finds the layout's views by id once and
 * passes them to the parent constructor. A static table assigns slots 1 to 31 to view ids,
 * mapBindings fills a 32-slot array from the root, and the private constructor casts each slot to
 * its field's type. Nothing is bound from data: no variable is stored and no observable is
 * watched. The only state is a dirty flag, which construction and invalidateAll set,
 * executeBindings clears, and hasPendingBindings reads.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class FragmentXiaoshouDetailInfoBindingImpl extends FragmentXiaoshouDetailInfoBinding  {

    /**
     * Null since no included layouts are mapped, so every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root; for example R.id.tv_process gets slot 1, and bindings[1]
        // becomes the parent's tvProcess.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_process, 1);
        sViewsWithIds.put(R.id.ic_process_state, 2);
        sViewsWithIds.put(R.id.ll_process, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.v_process_divide, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.btn_copy, 7);
        sViewsWithIds.put(R.id.item_order_state, 8);
        sViewsWithIds.put(R.id.item_buy_unit, 9);
        sViewsWithIds.put(R.id.item_creator, 10);
        sViewsWithIds.put(R.id.item_create_time, 11);
        sViewsWithIds.put(R.id.item_provider, 12);
        sViewsWithIds.put(R.id.item_order_amount, 13);
        sViewsWithIds.put(R.id.item_self_number, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.ll_shenhe_group, 16);
        sViewsWithIds.put(R.id.item_checker, 17);
        sViewsWithIds.put(R.id.item_check_date, 18);
        sViewsWithIds.put(R.id.ll_pay_group, 19);
        sViewsWithIds.put(R.id.ll_pay_type, 20);
        sViewsWithIds.put(R.id.tv_pay_type, 21);
        sViewsWithIds.put(R.id.item_pay_time, 22);
        sViewsWithIds.put(R.id.ll_shouhuo_group, 23);
        sViewsWithIds.put(R.id.item_receptor, 24);
        sViewsWithIds.put(R.id.item_recept_phone, 25);
        sViewsWithIds.put(R.id.item_recept_address, 26);
        sViewsWithIds.put(R.id.ll_fapiao_group, 27);
        sViewsWithIds.put(R.id.item_fapiao_type, 28);
        sViewsWithIds.put(R.id.item_fapiao_shoujianren, 29);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_phone, 30);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_address, 31);
    }
    /**
     * The root LinearLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiaoshouDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers the root slot plus the 31 id slots, so the highest slot, 31, still fits in the
        // array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentXiaoshouDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the first view, btnCopy,
        // comes from slot 7, and tvProcess, the 29th, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[17]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[31]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[30]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[22]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[26]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[25]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag once mapping is done; setRootTag then records this binding on root
        // so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state, so a rebind is requested even though no pass has
        // anything to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write to mDirtyFlags consistent with reads in hasPendingBindings and
        // the clear in executeBindings.
        synchronized(this) {
                // Only one bit is used because no variables or fields are tracked; any nonzero
                // value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock; after construction or invalidateAll this is true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable and its id are ignored, and true is returned in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing registers for change callbacks and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; none of the 31 views is modified here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
