/*
 * Concrete binding for the settings layout: it maps the three row ids to array slots, builds the
 * base binding from the views that mapBindings finds, and keeps a dirty-flag word for the rebind
 * cycle. setVariable, onFieldChange and executeBindings change no view. executeBindings only
 * clears the flags that invalidateAll sets, so that hasPendingBindings turns false.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout; the three rows follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_user_agreement, 1);
        sViewsWithIds.put(R.id.item_yinsi, 2);
        sViewsWithIds.put(R.id.item_logout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root slot plus the three mapped rows, so adding an id to the
        // table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order of logout, user agreement, yinsi, so
        // slot 3 goes first even though it is mapped last.
        super(bindingComponent, root, 0
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[1]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to the single bit 0x1,
                // which still counts as pending until executeBindings zeroes it.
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
