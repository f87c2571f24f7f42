/*
 * Binds an inflated activity_xiajidanju_detail tree to ActivityXiajidanjuDetailBinding.
 * mapBindings fills a 9-slot array, with slot 0 the root LinearLayout and slots 1 to 8 the views
 * whose ids appear in sViewsWithIds. The private constructor casts the slots, passes them up and
 * tags the root with this binding. Afterwards only a dirty-flag long is kept, read and written
 * under synchronized(this), and executeBindings writes nothing to the views.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class ActivityXiajidanjuDetailBindingImpl extends ActivityXiajidanjuDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the MenuItemView items, 7 the TextView and 8 the RecyclerView. Each
        // number must match its cast in the private constructor.
        sViewsWithIds.put(R.id.item_danjubianhao, 1);
        sViewsWithIds.put(R.id.item_danjuzhuangtai, 2);
        sViewsWithIds.put(R.id.item_gys, 3);
        sViewsWithIds.put(R.id.item_kehu, 4);
        sViewsWithIds.put(R.id.item_chuangshiren, 5);
        sViewsWithIds.put(R.id.item_chuangshishijian, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXiajidanjuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityXiajidanjuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order of field name, so the slots are
        // read out of order: 5, 6, 1, 2, 3, 4, 8, 7.
        super(bindingComponent, root, 0
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[1]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 overwrites the all-ones initial value; any non-zero value counts as pending.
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
        // Holds no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with a local field count of 0 there is no observable to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the only effect; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
