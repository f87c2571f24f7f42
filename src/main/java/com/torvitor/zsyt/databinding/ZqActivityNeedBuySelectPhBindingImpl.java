/*
 * Fills in the need-buy select binding by locating the four id-tagged views and the root
 * LinearLayout in one pass. It hands them to the parent constructor and tracks pending work in one
 * dirty-flag word. No view reads the view model, so setViewModel only stores it and
 * executeBindings only clears the flags.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.SZQSelectPHViewModel;
import com.torvitor.zsyt.widget.EmptyView;

public class ZqActivityNeedBuySelectPhBindingImpl extends ZqActivityNeedBuySelectPhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // array needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_1, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ZqActivityNeedBuySelectPhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling a 5-element array from sViewsWithIds; sIncludes is
        // null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZqActivityNeedBuySelectPhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields matches onFieldChange always returning false. The casts must follow
        // the slot table: 2 empty_view, 3 rv_list, 1 title, 4 view_1. A mismatched index can throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 1 reaches setViewModel; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((SZQSelectPHViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SZQSelectPHViewModel ViewModel) {
        // Neither marks a dirty flag nor calls requestRebind, so storing a view model schedules no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
