/*
 * Concrete activity_shenpi_detail binding that maps twenty views into a slot array in one tree
 * walk and hands them to the parent's fields. The static table gives slots 1 to 19 by view id, the
 * root LinearLayout takes slot 0, and the private constructor reorders those slots into the
 * parent's alphabetical parameter list. After construction it only tracks a dirty flag, since
 * there are no variables, observed fields or expressions.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public class ActivityShenpiDetailBindingImpl extends ActivityShenpiDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot the private constructor reads back. For example, item_cancel_reson
        // maps to 14 and is the fourth view argument, itemCancelReson, while item_cancel_time maps
        // to 13 and comes fifth.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_provider, 2);
        sViewsWithIds.put(R.id.item_kehu, 3);
        sViewsWithIds.put(R.id.item_creator, 4);
        sViewsWithIds.put(R.id.item_create_time, 5);
        sViewsWithIds.put(R.id.item_order_id, 6);
        sViewsWithIds.put(R.id.item_order_state, 7);
        sViewsWithIds.put(R.id.item_fapiao_type, 8);
        sViewsWithIds.put(R.id.item_shenpi_state, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.ll_cancel_group, 11);
        sViewsWithIds.put(R.id.item_cancel_person, 12);
        sViewsWithIds.put(R.id.item_cancel_time, 13);
        sViewsWithIds.put(R.id.item_cancel_reson, 14);
        sViewsWithIds.put(R.id.item_zbh, 15);
        sViewsWithIds.put(R.id.rv_product_list, 16);
        sViewsWithIds.put(R.id.ll_func_group, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_pass, 19);
    }

    public ActivityShenpiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus nineteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShenpiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the parent's parameter position. A swapped index would hand, say,
        // the cancel button where the pass button is expected, and a wrong view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (MenuItemView) bindings[12]
            , (MenuItemView) bindings[14]
            , (MenuItemView) bindings[13]
            , (MenuItemView) bindings[5]
            , (MenuItemView) bindings[4]
            , (MenuItemView) bindings[8]
            , (MenuItemView) bindings[3]
            , (MenuItemView) bindings[6]
            , (MenuItemView) bindings[7]
            , (MenuItemView) bindings[2]
            , (MenuItemView) bindings[9]
            , (MenuItemView) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (TitleView) bindings[1]
            , (TextView) bindings[10]
            );
        // llBack is the root (slot 0), so this clears the root's layout tag before setRootTag
        // stores this binding on it.
        this.llBack.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first scheduled pass runs executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There is nothing to push into the views; clearing the flags is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
