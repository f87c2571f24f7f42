/*
 * Concrete binding for zq_activity_order_detail that locates each view with an id once, at
 * construction, and hands it to the abstract parent. A static table maps each view id to a slot in
 * a 46-entry array, mapBindings fills that array by walking the root tree, and the private
 * constructor casts each slot to the field's type. The layout declares no variables or
 * expressions, so the rebind cycle only toggles mDirtyFlags: invalidateAll marks it dirty and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.PriceTextView;

public class ZqActivityOrderDetailBindingImpl extends ZqActivityOrderDetailBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which is why numbering starts at 1; the constructor indexes
        // these same numbers, for example R.id.btn_cancel maps to 44 and bindings[44] becomes
        // btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_process, 2);
        sViewsWithIds.put(R.id.ic_process_state, 3);
        sViewsWithIds.put(R.id.ll_process, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.v_process_divide, 6);
        sViewsWithIds.put(R.id.tv_gys, 7);
        sViewsWithIds.put(R.id.tv_customer, 8);
        sViewsWithIds.put(R.id.tv_order_number, 9);
        sViewsWithIds.put(R.id.btn_copy, 10);
        sViewsWithIds.put(R.id.tv_order_state, 11);
        sViewsWithIds.put(R.id.tv_order_date, 12);
        sViewsWithIds.put(R.id.tv_check_commit_date, 13);
        sViewsWithIds.put(R.id.ll_check_audit_date, 14);
        sViewsWithIds.put(R.id.tv_check_audit_date, 15);
        sViewsWithIds.put(R.id.tv_order_price, 16);
        sViewsWithIds.put(R.id.ll_pay_group, 17);
        sViewsWithIds.put(R.id.tv_pay_type, 18);
        sViewsWithIds.put(R.id.tv_pay_date, 19);
        sViewsWithIds.put(R.id.tv_pay_remark, 20);
        sViewsWithIds.put(R.id.ll_receiver_group, 21);
        sViewsWithIds.put(R.id.tv_receiver_name, 22);
        sViewsWithIds.put(R.id.tv_receiver_num, 23);
        sViewsWithIds.put(R.id.tv_receiver_address, 24);
        sViewsWithIds.put(R.id.ll_sender_group, 25);
        sViewsWithIds.put(R.id.tv_fapiao_info, 26);
        sViewsWithIds.put(R.id.tv_sender_company, 27);
        sViewsWithIds.put(R.id.tv_sender_id, 28);
        sViewsWithIds.put(R.id.tv_sender_name, 29);
        sViewsWithIds.put(R.id.ll_check_push_date, 30);
        sViewsWithIds.put(R.id.tv_check_send_date, 31);
        sViewsWithIds.put(R.id.ll_fapiao_group, 32);
        sViewsWithIds.put(R.id.tv_fapiao_type, 33);
        sViewsWithIds.put(R.id.tv_get_fapiao_name, 34);
        sViewsWithIds.put(R.id.tv_get_fapiao_phone, 35);
        sViewsWithIds.put(R.id.tv_get_fapiao_address, 36);
        sViewsWithIds.put(R.id.ll_remark_group, 37);
        sViewsWithIds.put(R.id.tv_self_number, 38);
        sViewsWithIds.put(R.id.tv_order_remark, 39);
        sViewsWithIds.put(R.id.ll_count_group, 40);
        sViewsWithIds.put(R.id.tv_all_count, 41);
        sViewsWithIds.put(R.id.ll_func_group, 42);
        sViewsWithIds.put(R.id.btn_finish, 43);
        sViewsWithIds.put(R.id.btn_cancel, 44);
        sViewsWithIds.put(R.id.btn_pay, 45);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ZqActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one slot for the root plus the 45 mapped ids; a view given a new id needs both a
        // table entry and a larger count, or it gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ZqActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked; each cast must match the
        // view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.melvodor.framwork.widget.TitleView) bindings[1]
            , (com.torvitor.zsyt.widget.PriceTextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their tags, so once mapping is done the root's tag is
        // cleared; setRootTag then stores this binding on root so later bind calls on that view
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value this class sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Defers the binding pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers; the field starts as all ones, so pending
            // work is reported even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no field change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to views; clearing the flags is the whole pass,
            // after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
