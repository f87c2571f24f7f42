/*
 * Wires the views of the goods-detail layout into the fields of its superclass. mapBindings walks
 * the root's view tree and fills a 20-slot array, using a static ID-to-slot table. The private
 * constructor casts each slot and passes it up by position, and it also keeps the root itself in
 * mboundView0. No variables or observed fields exist, so the binding only tracks mDirtyFlags:
 * invalidateAll, hasPendingBindings and executeBindings set, read and clear it under the object's
 * lock.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ZqActivityGoodsDetailBindingImpl extends ZqActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 19 view IDs to slots 1 to 19. Slot 0 is left for the root view.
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
        sViewsWithIds.put(R.id.item_agree_num, 11);
        sViewsWithIds.put(R.id.item_business_arrange, 12);
        sViewsWithIds.put(R.id.item_agree_date, 13);
        sViewsWithIds.put(R.id.line_price, 14);
        sViewsWithIds.put(R.id.ll_price, 15);
        sViewsWithIds.put(R.id.ll_visible, 16);
        sViewsWithIds.put(R.id.tv_shouquan_price, 17);
        sViewsWithIds.put(R.id.img_eye, 18);
        sViewsWithIds.put(R.id.item_shouquan_time, 19);
    }
    /**
     * The root view from slot 0. It is held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZqActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot in the table (19), which leaves room for slot 0
        // plus every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ZqActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass's parameter order, and 0 is the number of observed
        // fields. For example, R.id.img_eye sits at slot 18 and is passed as the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[7]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[19]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[8]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags changes from all ones to 1 and
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this object's lock so that hasPendingBindings reads a consistent
                // value. requestRebind is called outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that binding does here, because no variable drives any
            // view. hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
