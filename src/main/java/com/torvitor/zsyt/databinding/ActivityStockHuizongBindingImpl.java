/*
 * Concrete binding for a layout whose root LinearLayout holds a title, three MenuItemView
 * selectors, a text view, a search field and button, a refresh container with a list, and an empty
 * view. It finds the ten views that carry ids through a static id-to-slot table and mapBindings,
 * casts them into the base fields, and then schedules a first rebind. The dirty-flag word drives
 * the usual cycle, though executeBindings binds nothing and only resets the flags.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class ActivityStockHuizongBindingImpl extends ActivityStockHuizongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the order of this table and leave slot 0 for the root, so
        // mapBindings is given 11 to make every slot fit.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_select_shiyebu, 2);
        sViewsWithIds.put(R.id.item_select_fenbu, 3);
        sViewsWithIds.put(R.id.item_select_yiyaogongsi, 4);
        sViewsWithIds.put(R.id.tv_xiaoqi, 5);
        sViewsWithIds.put(R.id.et_spmc, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStockHuizongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStockHuizongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor's parameters, not slot order: slot 7 (btn_search)
        // comes first and slot 1 (title) near the end. Changing either order without the other
        // could put a view in the wrong field or make its cast fail.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.melvodor.framwork.widget.EmptyView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings relied on, and
        // setRootTag then records this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
