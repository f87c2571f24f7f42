/*
 * Implements the goods detail binding by locating twenty views with ids plus the root LinearLayout
 * and handing them to the superclass, without binding any data. The constructor maps the tree once
 * through the static id table, stores and untags the root, registers the binding on it and
 * requests a first rebind. After that the only state is the dirty flag word, which uses bit 0
 * alone. invalidateAll sets the bit, hasPendingBindings reads it, and executeBindings only clears
 * it, because there are no variables or observed fields to apply.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_provider, 2);
        sViewsWithIds.put(R.id.item_good_id, 3);
        sViewsWithIds.put(R.id.item_good_name, 4);
        sViewsWithIds.put(R.id.item_gg, 5);
        sViewsWithIds.put(R.id.item_make_company, 6);
        sViewsWithIds.put(R.id.item_jixing, 7);
        sViewsWithIds.put(R.id.item_unit, 8);
        sViewsWithIds.put(R.id.item_valid_date, 9);
        sViewsWithIds.put(R.id.item_total_count, 10);
        sViewsWithIds.put(R.id.item_good_shuilv, 11);
        sViewsWithIds.put(R.id.item_agree_num, 12);
        sViewsWithIds.put(R.id.item_business_arrange, 13);
        sViewsWithIds.put(R.id.item_agree_date, 14);
        sViewsWithIds.put(R.id.item_shouquan_time, 15);
        sViewsWithIds.put(R.id.line_price, 16);
        sViewsWithIds.put(R.id.ll_price, 17);
        sViewsWithIds.put(R.id.tv_shouquan_price, 18);
        sViewsWithIds.put(R.id.ll_visible, 19);
        sViewsWithIds.put(R.id.img_eye, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slot 0 for the root plus slots 1 to 20 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is watched, which is why
        // onFieldChange returns false. The views follow the superclass parameter order rather than
        // slot order. For example, the first view passed is slot 20, which the table assigns to
        // R.id.img_eye.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[14]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[7]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[15]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root view, cast to the LinearLayout it is in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag word consistent with hasPendingBindings and
        // executeBindings on other threads.
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating means setting the word to exactly 1.
                // This also replaces its all-ones start value during construction.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class for a rebind instead of applying one
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, although this class has no variable field
        // that could store it.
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
            // Clearing the flags is the whole rebind, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
