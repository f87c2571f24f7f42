/*
 * Supplies the concrete views for ActivityNeedBuyDetailBinding. The static table gives each of the
 * 41 identified views an array slot from 1 to 41, mapBindings fills a 42-slot array from the
 * inflated tree with the root in slot 0, and the private constructor casts each slot to its field
 * type and passes them in the base constructor's alphabetical order. It then clears the root's
 * marker tag, records itself on the root and marks itself dirty; since the layout binds no data, a
 * rebind does nothing beyond clearing that flag.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityNeedBuyDetailBindingImpl extends ActivityNeedBuyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the base fields: title gets 1 and ends up as the base
        // constructor's 39th argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_detail, 2);
        sViewsWithIds.put(R.id.scrolls, 3);
        sViewsWithIds.put(R.id.cell_gys, 4);
        sViewsWithIds.put(R.id.cell_kehu, 5);
        sViewsWithIds.put(R.id.cell_dah, 6);
        sViewsWithIds.put(R.id.cell_sqbh, 7);
        sViewsWithIds.put(R.id.tv_sqbh, 8);
        sViewsWithIds.put(R.id.btn_copy, 9);
        sViewsWithIds.put(R.id.cell_sqzt, 10);
        sViewsWithIds.put(R.id.cell_cjrq, 11);
        sViewsWithIds.put(R.id.cell_cjr, 12);
        sViewsWithIds.put(R.id.cell_zffs, 13);
        sViewsWithIds.put(R.id.ll_commit_info, 14);
        sViewsWithIds.put(R.id.cell_tjrq, 15);
        sViewsWithIds.put(R.id.cell_shrq, 16);
        sViewsWithIds.put(R.id.cell_shr, 17);
        sViewsWithIds.put(R.id.cell_yhzje, 18);
        sViewsWithIds.put(R.id.cell_sjhj, 19);
        // For example, cell_hszje gets slot 20; the constructor casts bindings[20] to MenuItemView
        // and passes it as cellHszje.
        sViewsWithIds.put(R.id.cell_hszje, 20);
        sViewsWithIds.put(R.id.cell_hs, 21);
        sViewsWithIds.put(R.id.cell_sfdy, 22);
        sViewsWithIds.put(R.id.ll_cancel_info, 23);
        sViewsWithIds.put(R.id.cell_qxr, 24);
        sViewsWithIds.put(R.id.cell_qxsj, 25);
        sViewsWithIds.put(R.id.cell_qxyy, 26);
        sViewsWithIds.put(R.id.cell_bz, 27);
        sViewsWithIds.put(R.id.cell_zbh, 28);
        sViewsWithIds.put(R.id.cell_receiver_name, 29);
        sViewsWithIds.put(R.id.cell_receiver_phone, 30);
        sViewsWithIds.put(R.id.cell_receiver_mobile, 31);
        sViewsWithIds.put(R.id.cell_receiver_address, 32);
        sViewsWithIds.put(R.id.cell_receiver_wuliu, 33);
        sViewsWithIds.put(R.id.cell_receiver_wuliu_id, 34);
        sViewsWithIds.put(R.id.cell_fapiao_type, 35);
        sViewsWithIds.put(R.id.cell_fapiao_receiver, 36);
        sViewsWithIds.put(R.id.cell_fapiao_phone, 37);
        sViewsWithIds.put(R.id.cell_fapiao_address, 38);
        sViewsWithIds.put(R.id.ll_func_group, 39);
        sViewsWithIds.put(R.id.btn_cancel, 40);
        // The last id takes slot 41, the highest index, so mapBindings needs an array of 42.
        sViewsWithIds.put(R.id.btn_commit, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNeedBuyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 must stay one above the largest slot in the table, or the highest slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityNeedBuyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[40], is btn_cancel's slot; each argument's index has to be
        // looked up in the table, because the argument order is alphabetical by field while the
        // slots follow the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[12]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[11]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[6]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[38]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[37]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[36]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[35]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[4]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[21]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[20]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[5]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[24]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[25]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[26]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[32]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[31]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[29]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[30]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[33]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[34]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[22]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[17]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[16]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[10]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[15]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[18]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[28]
            , (com.torvitor.zsyt.widget.MenuItemView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ScrollView) bindings[3]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Unlike the main and message bindings, the root here is a ConstraintLayout; a layout
        // whose root changes type breaks this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag the mapping relied on; setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set; one bit covers everything, since there are no
                // expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use for the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind, as no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
