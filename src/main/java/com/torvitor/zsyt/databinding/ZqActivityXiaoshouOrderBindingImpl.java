/*
 * Concrete binding for the xiaoshou order layout. sViewsWithIds gives seven id'd views slots 1 to
 * 7. mapBindings fills an eight-entry array with the root at slot 0, and the private constructor
 * passes those slots to the parent in its parameter order. No variables are bound, so mDirtyFlags
 * only signals a pending rebind: it is set by invalidateAll and cleared by executeBindings.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.XiaoshouOrderTabView;

public class ZqActivityXiaoshouOrderBindingImpl extends ZqActivityXiaoshouOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the XiaoshouOrderTabView and slot 3 the ViewPager2; slot 0 is reserved for
        // the root and so is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
        sViewsWithIds.put(R.id.ll_func_group, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_shenpi, 6);
        sViewsWithIds.put(R.id.view_1, 7);
    }

    public ZqActivityXiaoshouOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: seven mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZqActivityXiaoshouOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (XiaoshouOrderTabView) bindings[2]
            , (TitleView) bindings[1]
            , (View) bindings[7]
            , (ViewPager2) bindings[3]
            );
        // Slot 0, the root, is llBack; its tag is cleared, and then the binding is stored on it
        // through setRootTag.
        this.llBack.setTag(null);
        setRootTag(root);
        // Schedules one rebind so the dirty flag set below is cleared at the next frame.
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
        // The layout has no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can ever request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
