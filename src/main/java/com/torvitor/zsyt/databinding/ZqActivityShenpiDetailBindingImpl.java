/*
 * Concrete binding for the shenpi detail layout. sViewsWithIds assigns each id'd view a slot in an
 * object array. The public constructor has mapBindings walk the root and fill that array, and the
 * private constructor then passes the slots to the parent constructor in its parameter order. The
 * layout declares no variables or observable fields, so the single dirty flag only records whether
 * a rebind is pending. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reads it, each under the same lock.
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

public class ZqActivityShenpiDetailBindingImpl extends ZqActivityShenpiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 belong to views with ids. Slot 0 is absent from this map because
        // mapBindings puts the root view there, and the private constructor casts that slot to
        // LinearLayout for llBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_process, 2);
        sViewsWithIds.put(R.id.ll_process, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_provider, 5);
        sViewsWithIds.put(R.id.tv_kehu, 6);
        sViewsWithIds.put(R.id.tv_creator, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.tv_order_id, 9);
        sViewsWithIds.put(R.id.tv_order_state, 10);
        sViewsWithIds.put(R.id.ll_shenpi, 11);
        sViewsWithIds.put(R.id.tv_shenpi_state, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.ll_cancel_group, 14);
        sViewsWithIds.put(R.id.tv_cancel_person, 15);
        sViewsWithIds.put(R.id.tv_cancel_time, 16);
        sViewsWithIds.put(R.id.tv_cancel_reson, 17);
        sViewsWithIds.put(R.id.tv_zbh, 18);
        sViewsWithIds.put(R.id.rv_product_list, 19);
        sViewsWithIds.put(R.id.ll_func_group, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
        sViewsWithIds.put(R.id.btn_pass, 22);
        sViewsWithIds.put(R.id.view_1, 23);
    }

    public ZqActivityShenpiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the 23 mapped ids plus the root at slot 0. Adding a view to the
        // map without raising this count would place its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZqActivityShenpiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (Button) bindings[22]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[19]
            , (TitleView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (View) bindings[23]
            );
        // llBack is the root view taken from slot 0. Its tag is cleared, and then setRootTag
        // stores this binding on the root so the binding can later be found from the view.
        this.llBack.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame even though nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because there are no variables whose changes would need
                // bits of their own.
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
        // Nothing is stored, because the layout has no variables; every id, known or not, reports
        // true to the caller.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so a rebind only clears the flag,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
