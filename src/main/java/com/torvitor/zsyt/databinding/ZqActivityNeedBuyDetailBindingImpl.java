/*
 * Wires the views of the need-buy detail layout into the fields of its superclass. A static table
 * maps 34 view IDs to slots 1 to 34, and mapBindings fills a 35-slot array from the root's view
 * tree. The private constructor casts every slot to its widget type and passes them up by
 * position, keeping the root ConstraintLayout in mboundView0. Because the binding has no variables
 * or observed fields, its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears under the object's lock.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ZqActivityNeedBuyDetailBindingImpl extends ZqActivityNeedBuyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slot numbers must be unique and fit below the array size passed to mapBindings. Slot 0
        // is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_detail, 2);
        sViewsWithIds.put(R.id.scrolls, 3);
        sViewsWithIds.put(R.id.tv_process, 4);
        sViewsWithIds.put(R.id.ic_process_state, 5);
        sViewsWithIds.put(R.id.ll_process, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.v_process_divide, 8);
        sViewsWithIds.put(R.id.cell_gys, 9);
        sViewsWithIds.put(R.id.cell_kehu, 10);
        sViewsWithIds.put(R.id.cell_sqbh, 11);
        sViewsWithIds.put(R.id.tv_sqbh, 12);
        sViewsWithIds.put(R.id.btn_copy, 13);
        sViewsWithIds.put(R.id.cell_sqzt, 14);
        sViewsWithIds.put(R.id.cell_cjrq, 15);
        sViewsWithIds.put(R.id.cell_cjr, 16);
        sViewsWithIds.put(R.id.cell_zffs, 17);
        sViewsWithIds.put(R.id.cell_yhzje, 18);
        sViewsWithIds.put(R.id.ll_cancel_info, 19);
        sViewsWithIds.put(R.id.cell_qxr, 20);
        sViewsWithIds.put(R.id.cell_qxsj, 21);
        sViewsWithIds.put(R.id.cell_qxyy, 22);
        sViewsWithIds.put(R.id.cell_bz, 23);
        sViewsWithIds.put(R.id.cell_zbh, 24);
        sViewsWithIds.put(R.id.cell_receiver_name, 25);
        sViewsWithIds.put(R.id.cell_receiver_phone, 26);
        sViewsWithIds.put(R.id.cell_receiver_address, 27);
        sViewsWithIds.put(R.id.cell_fapiao_type, 28);
        sViewsWithIds.put(R.id.cell_fapiao_receiver, 29);
        sViewsWithIds.put(R.id.cell_fapiao_phone, 30);
        sViewsWithIds.put(R.id.cell_fapiao_address, 31);
        sViewsWithIds.put(R.id.ll_func_group, 32);
        sViewsWithIds.put(R.id.btn_cancel, 33);
        sViewsWithIds.put(R.id.btn_commit, 34);
    }
    /**
     * The root view from slot 0, kept because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZqActivityNeedBuyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot (34, R.id.btn_commit). A new mapped ID would need
        // slot 35 and a size of 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ZqActivityNeedBuyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, and 0 is the number of observed
        // fields. For example, btn_cancel's slot 33 comes first and btn_commit's slot 34 second,
        // matching btnCancel and btnCommit. Several slots are LinearLayout or TextView rather than
        // MenuItemView, so each cast must match the widget in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[16]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[15]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[31]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[30]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[9]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[20]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[21]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[22]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[27]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[25]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[14]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all ones to 1 and the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under this object's lock so that a concurrent hasPendingBindings sees the
                // update. requestRebind runs outside the lock.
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
        // No variables are declared, so every id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because 0 observed fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only bind work is clearing the flags, because no variable feeds any view. After
            // this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
