/*
 * Concrete binding for activity_order_detail: it finds every view in the hierarchy once, hands
 * them to ActivityOrderDetailBinding, and then runs the dirty-flag cycle that ViewDataBinding
 * drives. The static sViewsWithIds table gives each view id a slot. The public constructor has
 * mapBindings walk the root and fill a 47-slot array, and the private constructor casts the slots
 * into the parent's fields. mDirtyFlags, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings. Because setVariable and onFieldChange keep no state, a
 * rebind only clears the flag.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds the
     * root. The numbers must stay unique and below the 47 passed to mapBindings; otherwise one
     * view would overwrite another or fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_gys, 2);
        sViewsWithIds.put(R.id.tv_customer, 3);
        sViewsWithIds.put(R.id.tv_file_name, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.btn_copy, 6);
        sViewsWithIds.put(R.id.tv_order_state, 7);
        sViewsWithIds.put(R.id.tv_order_date, 8);
        sViewsWithIds.put(R.id.tv_check_commit_date, 9);
        sViewsWithIds.put(R.id.ll_check_audit_date, 10);
        sViewsWithIds.put(R.id.tv_check_audit_date, 11);
        sViewsWithIds.put(R.id.tv_order_price, 12);
        sViewsWithIds.put(R.id.tv_zibianhao, 13);
        sViewsWithIds.put(R.id.ll_pay_group, 14);
        sViewsWithIds.put(R.id.tv_pay_type, 15);
        sViewsWithIds.put(R.id.ll_get_money_amount, 16);
        sViewsWithIds.put(R.id.tv_get_money_amount, 17);
        sViewsWithIds.put(R.id.tv_pay_date, 18);
        sViewsWithIds.put(R.id.ll_check_daokuan_date, 19);
        sViewsWithIds.put(R.id.tv_check_pay_date, 20);
        sViewsWithIds.put(R.id.tv_pay_remark, 21);
        sViewsWithIds.put(R.id.ll_receiver_group, 22);
        sViewsWithIds.put(R.id.tv_receiver_name, 23);
        sViewsWithIds.put(R.id.tv_receiver_num, 24);
        sViewsWithIds.put(R.id.tv_receiver_phone, 25);
        sViewsWithIds.put(R.id.tv_receiver_address, 26);
        sViewsWithIds.put(R.id.ll_sender_group, 27);
        sViewsWithIds.put(R.id.tv_fapiao_info, 28);
        sViewsWithIds.put(R.id.tv_sender_company, 29);
        sViewsWithIds.put(R.id.tv_sender_id, 30);
        sViewsWithIds.put(R.id.tv_sender_name, 31);
        sViewsWithIds.put(R.id.ll_check_push_date, 32);
        sViewsWithIds.put(R.id.tv_check_send_date, 33);
        sViewsWithIds.put(R.id.ll_fapiao_group, 34);
        sViewsWithIds.put(R.id.tv_fapiao_type, 35);
        sViewsWithIds.put(R.id.tv_get_fapiao_name, 36);
        sViewsWithIds.put(R.id.tv_get_fapiao_phone, 37);
        sViewsWithIds.put(R.id.tv_get_fapiao_address, 38);
        sViewsWithIds.put(R.id.ll_remark_group, 39);
        sViewsWithIds.put(R.id.tv_order_remark, 40);
        sViewsWithIds.put(R.id.ll_count_group, 41);
        sViewsWithIds.put(R.id.tv_all_count, 42);
        sViewsWithIds.put(R.id.ll_func_group, 43);
        sViewsWithIds.put(R.id.btn_finish, 44);
        sViewsWithIds.put(R.id.btn_cancel, 45);
        sViewsWithIds.put(R.id.btn_pay, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array length: slot 0 for the root plus slots 1 through 46 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the table gave that id. For example, R.id.btn_cancel was put at 45,
     * so bindings[45] goes first as btnCancel, matching the parent's first view parameter.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[45]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[46]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (com.torvitor.zsyt.widget.PriceTextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout sits in slot 0 even though it has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on root, so a later
        // bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for instance right after construction or
     * invalidateAll. It reports false once executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and ignores the value, yet returns true, so a caller sees every
     * variable as set while nothing changes on screen.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: no observable fields are registered, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only resets the dirty flags so that pending bindings read as
     * done.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
