/*
 * Connects the views of an inflated layout to the fields of its superclass. A static table maps 23
 * view IDs to slots in an array, mapBindings fills that array from the view tree, and the private
 * constructor casts each slot to its widget type and passes it up by position. The binding
 * declares no variables and observes no fields. Its only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the object's own lock.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class UiZqActivityShenpiDetailBindingImpl extends UiZqActivityShenpiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the bindings array. Slot 0 is reserved for
        // the root view, so the mapped views take slots 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_process, 2);
        sViewsWithIds.put(R.id.ic_process_state, 3);
        sViewsWithIds.put(R.id.ll_process, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.v_process_divide, 6);
        sViewsWithIds.put(R.id.item_provider, 7);
        sViewsWithIds.put(R.id.item_kehu, 8);
        sViewsWithIds.put(R.id.item_creator, 9);
        sViewsWithIds.put(R.id.item_create_time, 10);
        sViewsWithIds.put(R.id.item_order_id, 11);
        sViewsWithIds.put(R.id.item_fapiao_type, 12);
        sViewsWithIds.put(R.id.item_order_state, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.ll_cancel_group, 15);
        sViewsWithIds.put(R.id.item_cancel_person, 16);
        sViewsWithIds.put(R.id.item_cancel_time, 17);
        sViewsWithIds.put(R.id.item_cancel_reson, 18);
        sViewsWithIds.put(R.id.et_zbh, 19);
        sViewsWithIds.put(R.id.rv_product_list, 20);
        sViewsWithIds.put(R.id.ll_func_group, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
        sViewsWithIds.put(R.id.btn_pass, 23);
    }

    public UiZqActivityShenpiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must stay one more than the highest slot in sViewsWithIds (23). mapBindings puts each
        // view whose ID is in the table at that slot, for example the R.id.btn_cancel view at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiZqActivityShenpiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position, and 0 is the number of
        // observed fields. Slot 0 is the root view itself: it is passed as a LinearLayout and is
        // not looked up by ID.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[16]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[17]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears the root's plain tag once mapping is done, then setRootTag attaches this binding
        // to the root view.
        this.llBack.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so this replaces the all-ones
        // starting value of mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock so that hasPendingBindings sees a
        // consistent value. requestRebind runs outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the constructor registers 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step because no variable feeds any view.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
