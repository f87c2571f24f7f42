/*
 * Fills in the order detail list binding by resolving four id-tagged views plus the root
 * LinearLayout into array slots and passing them to the parent. One dirty-flag word records
 * whether a rebind is pending. Nothing in the layout reads the view model, so setting it just
 * stores the reference and executeBindings just clears the flags.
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
import com.torvitor.zsyt.ui.order.szq.vm.SZQProductListViewModel;
import com.torvitor.zsyt.widget.EmptyView;

public class ZqActivityOrderDetailListBindingImpl extends ZqActivityOrderDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a bindings slot from 1 to 4; slot 0 is the root, so 5 slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_provider, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ZqActivityOrderDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into a 5-element array using sViewsWithIds; a null sIncludes
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZqActivityOrderDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, consistent with onFieldChange returning false. The
        // casts follow the slot table: 3 empty_view, 2 ll_provider, 4 rv_list, 1 title. Wrong
        // indices can throw ClassCastException.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true for any nonzero value, until executeBindings
                // clears it.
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
        // Only id 1 is routed to setViewModel; any other id yields false. A value that is not an
        // SZQProductListViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((SZQProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SZQProductListViewModel ViewModel) {
        // Sets no dirty flag and calls no requestRebind, so no view refresh follows.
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
