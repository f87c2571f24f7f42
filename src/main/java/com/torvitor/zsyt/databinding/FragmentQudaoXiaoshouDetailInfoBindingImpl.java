/*
 * Concrete binding for the detail info layout: it looks up the linear root and seven MenuItemView
 * rows by id and passes them to the abstract parent, and it has no variables or expressions to
 * evaluate. The constructor builds the view array, clears the root's tag, registers the binding on
 * the root and requests a first rebind, after which executeBindings only resets the dirty flag.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class FragmentQudaoXiaoshouDetailInfoBindingImpl extends FragmentQudaoXiaoshouDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_creator, 1);
        sViewsWithIds.put(R.id.item_create_time, 2);
        sViewsWithIds.put(R.id.item_provider, 3);
        sViewsWithIds.put(R.id.item_buy_unit, 4);
        sViewsWithIds.put(R.id.item_order_amount, 5);
        sViewsWithIds.put(R.id.item_send_date, 6);
        sViewsWithIds.put(R.id.item_receive_address, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentQudaoXiaoshouDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQudaoXiaoshouDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not the slot order from
        // sViewsWithIds. For example, itemBuyUnit comes first but takes bindings[4], the fourth id
        // registered above, while itemCreator takes bindings[1].
        super(bindingComponent, root, 0
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[2]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[1]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[3]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[7]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never asks for a rebind.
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
