/*
 * Binds the detail-info layout, whose root is a LinearLayout, to typed view references. A static
 * table gives each view id a slot in an array. mapBindings fills that array from the inflated
 * tree, and the private constructor passes the slots to the superclass in its parameter order. No
 * variables or observable fields take part, so the dirty flag only records that a rebind was
 * requested. executeBindings clears the flag without touching any view.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class FragmentNeedBuyDetailInfoBindingImpl extends FragmentNeedBuyDetailInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its index in the bindings array. Index 0 is kept for the root, so the
        // ids use slots 1 through 29.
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
        sViewsWithIds.put(R.id.item_pay_type, 20);
        sViewsWithIds.put(R.id.ll_shouhuo_group, 21);
        sViewsWithIds.put(R.id.item_receptor, 22);
        sViewsWithIds.put(R.id.item_recept_phone, 23);
        sViewsWithIds.put(R.id.item_recept_address, 24);
        sViewsWithIds.put(R.id.ll_fapiao_group, 25);
        sViewsWithIds.put(R.id.item_fapiao_type, 26);
        sViewsWithIds.put(R.id.item_fapiao_shoujianren, 27);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_phone, 28);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_address, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNeedBuyDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 30, one more than the highest slot (29), so adding a view id means
        // raising this count as well. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNeedBuyDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. Each argument casts the slot the table gave
        // its view. For example, R.id.btn_copy was put at 7, so bindings[7] is cast to
        // LinearLayout and passed first. If a slot holds a different view type, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[17]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[27]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[26]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[20]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[23]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[22]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root LinearLayout that mapBindings found by its tag; clearing the tag
        // afterwards frees it for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so that executeBindings and hasPendingBindings see a
        // consistent value; any non-zero value counts as pending.
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for every variable id, including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag to 0, after which hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
