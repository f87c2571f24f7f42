/*
 * Concrete binding for the xiaoshou order detail layout. Six id'd views get slots 1 to 6 in
 * sViewsWithIds. mapBindings fills a seven-entry array with the root at slot 0, and the private
 * constructor passes the slots to the parent in its parameter order. With no variables bound,
 * mDirtyFlags only marks a pending rebind, which invalidateAll sets and executeBindings clears.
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
import com.torvitor.zsyt.widget.NeedBuyShenpiDetailTabView;

public class ZqActivityXiaoshouOrderDetailBindingImpl extends ZqActivityXiaoshouOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 is the button and slot 6 the plain view. The root is not listed because
        // mapBindings always places it at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
        sViewsWithIds.put(R.id.ll_func_group, 4);
        sViewsWithIds.put(R.id.btn_get_pay, 5);
        sViewsWithIds.put(R.id.view_1, 6);
    }

    public ZqActivityXiaoshouOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZqActivityXiaoshouOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (NeedBuyShenpiDetailTabView) bindings[2]
            , (TitleView) bindings[1]
            , (View) bindings[6]
            , (ViewPager2) bindings[3]
            );
        // The root from slot 0 doubles as llBack; its tag is cleared before setRootTag stores this
        // binding there.
        this.llBack.setTag(null);
        setRootTag(root);
        // Queues one rebind, whose only effect is to clear the dirty flag.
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
        // No variables exist in this layout; the call stores nothing and returns true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values come from expressions, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
