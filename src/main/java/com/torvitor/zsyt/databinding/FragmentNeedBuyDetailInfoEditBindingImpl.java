/*
 * Binds the editable detail-info layout, whose root is a LinearLayout, to typed view references. A
 * static table assigns each view id a slot in an array that mapBindings fills from the inflated
 * tree. The private constructor then hands those slots to the superclass in its parameter order.
 * With no variables or observable fields, the dirty flag only tracks whether a requested rebind
 * has run, and executeBindings clears it without changing any view.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class FragmentNeedBuyDetailInfoEditBindingImpl extends FragmentNeedBuyDetailInfoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids use slots 1 through 30. The two EditText
        // views sit at 14 (et_zibianhao) and 16 (et_remark).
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
        sViewsWithIds.put(R.id.et_zibianhao, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.ll_shenhe_group, 17);
        sViewsWithIds.put(R.id.item_checker, 18);
        sViewsWithIds.put(R.id.item_check_date, 19);
        sViewsWithIds.put(R.id.ll_pay_group, 20);
        sViewsWithIds.put(R.id.item_pay_type, 21);
        sViewsWithIds.put(R.id.ll_shouhuo_group, 22);
        sViewsWithIds.put(R.id.item_receptor, 23);
        sViewsWithIds.put(R.id.item_recept_phone, 24);
        sViewsWithIds.put(R.id.item_recept_address, 25);
        sViewsWithIds.put(R.id.ll_fapiao_group, 26);
        sViewsWithIds.put(R.id.item_fapiao_type, 27);
        sViewsWithIds.put(R.id.item_fapiao_shoujianren, 28);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_phone, 29);
        sViewsWithIds.put(R.id.item_fapiao_shoujian_address, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNeedBuyDetailInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 31, one more than the highest slot (30); a new view id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNeedBuyDetailInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered. Each cast reads the slot its id was given. For
        // example, et_remark maps to 16, so bindings[16] is cast to EditText and passed second as
        // etRemark. A slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[19]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[30]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[27]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[21]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[25]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root LinearLayout that mapBindings located by its tag; the tag is then
        // cleared so the view's tag is free again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Changes the all-ones starting value to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a reset made on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports every id, known or not, as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change can mark this binding dirty, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass; from then on hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
