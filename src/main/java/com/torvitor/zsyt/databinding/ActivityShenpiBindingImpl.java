/*
 * Concrete activity_shenpi binding that finds the root and the three id-mapped views once through
 * mapBindings and hands them to the parent constructor. After that it only tracks whether a rebind
 * is pending. There are no variables or observable fields, so executeBindings makes no view
 * updates and setVariable keeps nothing.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

public class ActivityShenpiBindingImpl extends ActivityShenpiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        // Slot 2 becomes tabView and slot 3 becomes vpMain in the private constructor; the root
        // takes slot 0 through its layout tag, not through this table.
        sViewsWithIds.put(R.id.vp_main, 3);
    }

    public ActivityShenpiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShenpiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TopTabView) bindings[2]
            , (TitleView) bindings[1]
            , (ViewPager2) bindings[3]
            );
        // llBack is the root view (slot 0); its layout tag is cleared before setRootTag stores
        // this binding on it.
        this.llBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the one binding group dirty so requestRebind's scheduled pass runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings write through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
