/*
 * Concrete binding for R.layout.activity_qudao_maijia. mapBindings fills a 14-slot array once,
 * with the root at 0 and thirteen id-mapped views at slots 1 to 13, and the private constructor
 * casts each slot for its superclass field. No variables or observed fields are bound, so the only
 * state is one dirty bit that the constructor sets through invalidateAll and the first
 * executeBindings clears.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityQudaoMaijiaBindingImpl extends ActivityQudaoMaijiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow these puts, and each cast below must fit its view; for example, tv_seller
        // is slot 3 and is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_select_shiyebu, 1);
        sViewsWithIds.put(R.id.item_select_fenbu, 2);
        sViewsWithIds.put(R.id.tv_seller, 3);
        sViewsWithIds.put(R.id.et_seller_name, 4);
        sViewsWithIds.put(R.id.et_good_name, 5);
        sViewsWithIds.put(R.id.et_customer_name, 6);
        sViewsWithIds.put(R.id.dp_start_date, 7);
        sViewsWithIds.put(R.id.img_clear_start, 8);
        sViewsWithIds.put(R.id.dp_end_date, 9);
        sViewsWithIds.put(R.id.img_clear_end, 10);
        sViewsWithIds.put(R.id.btn_search, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQudaoMaijiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQudaoMaijiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so slots are passed as 11, 9, 7, 6,
        // 5, 4, 10, 8, 2, 1, 12, 13, 3. The seller EditText, slot 4, therefore comes after the
        // goods one in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping and records the binding on the root so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind queues executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a bind only resets the flag and writes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
