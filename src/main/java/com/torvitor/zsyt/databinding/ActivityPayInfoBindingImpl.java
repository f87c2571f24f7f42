/*
 * Concrete binding for the pay-info layout. mapBindings walks the inflated tree once and fills a
 * 25-slot array: the root at index 0, and each of the 24 id-mapped views at the slot the map
 * gives. The private constructor casts those slots to their widget types for the superclass
 * fields. No variables or observed fields are bound, so the one dirty bit only marks that the
 * first bind, scheduled from the constructor, has not yet run.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityPayInfoBindingImpl extends ActivityPayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 follow these puts, and each view's slot must match its cast in the
        // constructor. For example, btn_pay is slot 24 and is cast to Button, while title is slot
        // 1 and is cast to the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_pay_type, 2);
        sViewsWithIds.put(R.id.tv_pay_type, 3);
        sViewsWithIds.put(R.id.ll_dianhui_group, 4);
        sViewsWithIds.put(R.id.tv_push_unit, 5);
        sViewsWithIds.put(R.id.et_push_account, 6);
        sViewsWithIds.put(R.id.et_push_bank_name, 7);
        sViewsWithIds.put(R.id.et_push_bank_account, 8);
        sViewsWithIds.put(R.id.et_link_mobile, 9);
        sViewsWithIds.put(R.id.ll_upload, 10);
        sViewsWithIds.put(R.id.tv_upload, 11);
        sViewsWithIds.put(R.id.ll_fapiao_type, 12);
        sViewsWithIds.put(R.id.tv_fapiao_type, 13);
        sViewsWithIds.put(R.id.ll_receive_address, 14);
        sViewsWithIds.put(R.id.ll_receiver_group, 15);
        sViewsWithIds.put(R.id.tv_receiver_address, 16);
        sViewsWithIds.put(R.id.tv_receiver_detail, 17);
        sViewsWithIds.put(R.id.ll_fapiao_address, 18);
        sViewsWithIds.put(R.id.ll_fapiao_group, 19);
        sViewsWithIds.put(R.id.tv_fapiao_address, 20);
        sViewsWithIds.put(R.id.tv_fapiao_detail, 21);
        sViewsWithIds.put(R.id.ll_pay_remark, 22);
        sViewsWithIds.put(R.id.et_remark, 23);
        sViewsWithIds.put(R.id.btn_pay, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus 24 mapped ids, so the size must stay above the highest slot in
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order. The button
        // in slot 24 comes first and et_link_mobile in slot 9 second, so a reordered or retyped
        // field needs the casts here moved with it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping and records the binding on the root so
        // DataBindingUtil.getBinding returns it; invalidateAll then queues the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it stays set until the scheduled executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, so executePendingBindings has
            // work only until then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind clears the flag and writes nothing
            // to the 24 views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
