/*
 * Finds the views of fragment_xiaoshou_detail_info_edit once, hands them to the superclass fields,
 * and keeps one dirty-flag word for the binding cycle. The public constructor calls mapBindings to
 * fill an array of 17 slots: slot 0 holds the root LinearLayout and slots 1 to 16 hold the views
 * listed in sViewsWithIds. The layout declares no variables and no observed fields, so
 * invalidateAll only schedules a pass and executeBindings only clears the flag.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class FragmentXiaoshouDetailInfoEditBindingImpl extends FragmentXiaoshouDetailInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_process, 1);
        sViewsWithIds.put(R.id.ic_process_state, 2);
        sViewsWithIds.put(R.id.ll_process, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.v_process_divide, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        // Example: R.id.btn_copy maps to 7, so the constructor reads btnCopy from bindings[7].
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
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiaoshouDetailInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the root at index 0 plus the 16 mapped ids; it must grow with
        // every entry added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentXiaoshouDetailInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reacting. The casts follow slot
        // numbers, which is why the indexes jump around to fit the superclass argument order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on the root so
        // later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with pending work, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; a single bit is enough because there
                // is nothing else to track.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which makes hasPendingBindings false; no expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
