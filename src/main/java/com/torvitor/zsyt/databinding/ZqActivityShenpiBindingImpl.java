/*
 * Fills in the shenpi binding by resolving four id-tagged views plus the root into slots and
 * handing them to the parent. The root LinearLayout in slot 0 becomes the llBack field, so no
 * separate root field is kept. A single dirty-flag word tracks pending work. There are no
 * variables, so executeBindings only clears it.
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
import com.torvitor.zsyt.widget.ShenpiTabView;

public class ZqActivityShenpiBindingImpl extends ZqActivityShenpiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is the root, so the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
        sViewsWithIds.put(R.id.view_1, 4);
    }

    public ZqActivityShenpiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once into a 5-element array; with sIncludes null no included
        // layouts are looked for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZqActivityShenpiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as llBack; the rest follow the slot table: 2 tab_view,
        // 1 title, 4 view_1, 3 vp_main.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ShenpiTabView) bindings[2]
            , (TitleView) bindings[1]
            , (View) bindings[4]
            , (ViewPager2) bindings[3]
            );
        // llBack is the root here, so this clears the root's plain tag before setRootTag links it
        // to this binding.
        this.llBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true for any nonzero value until executeBindings resets
                // it.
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
        // Every id returns true and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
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
