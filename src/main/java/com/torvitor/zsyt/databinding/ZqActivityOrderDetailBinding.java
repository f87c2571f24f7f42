/*
 * Declares the typed view holder for the zq_activity_order_detail layout: one final public
 * reference for each view that carries an id, plus static factories that either inflate the layout
 * or wrap a tree that is already inflated. Every factory ends in the data binding library, which
 * builds the concrete subclass and hands back its views. Callers then reach the screen's buttons,
 * groups, list and text fields through these fields instead of calling findViewById. The class
 * keeps no state of its own beyond the view references and what ViewDataBinding holds.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.PriceTextView;

/**
 * Instances are created through the static factories below, which let the data binding library
 * construct the concrete subclass for this layout id.
 */
public abstract class ZqActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned; the declared type is the
     * class the view is cast to, so tvProcess is a LinearLayout and llProcess a ConstraintLayout
     * despite their prefixes.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final LinearLayout btnCopy;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView icProcessState;

    @NonNull
    public final LinearLayout llCheckAuditDate;

    @NonNull
    public final LinearLayout llCheckPushDate;

    @NonNull
    public final LinearLayout llCountGroup;

    @NonNull
    public final LinearLayout llFapiaoGroup;

    @NonNull
    public final LinearLayout llFuncGroup;

    @NonNull
    public final LinearLayout llPayGroup;

    @NonNull
    public final ConstraintLayout llProcess;

    @NonNull
    public final LinearLayout llReceiverGroup;

    @NonNull
    public final LinearLayout llRemarkGroup;

    @NonNull
    public final LinearLayout llSenderGroup;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleView title;

    @NonNull
    public final PriceTextView tvAllCount;

    @NonNull
    public final TextView tvCheckAuditDate;

    @NonNull
    public final TextView tvCheckCommitDate;

    @NonNull
    public final TextView tvCheckSendDate;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvFapiaoInfo;

    @NonNull
    public final TextView tvFapiaoType;

    @NonNull
    public final TextView tvGetFapiaoAddress;

    @NonNull
    public final TextView tvGetFapiaoName;

    @NonNull
    public final TextView tvGetFapiaoPhone;

    @NonNull
    public final TextView tvGys;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderRemark;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvPayDate;

    @NonNull
    public final TextView tvPayRemark;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final LinearLayout tvProcess;

    @NonNull
    public final TextView tvReceiverAddress;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvReceiverNum;

    @NonNull
    public final TextView tvSelfNumber;

    @NonNull
    public final TextView tvSenderCompany;

    @NonNull
    public final TextView tvSenderId;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final View vProcessDivide;

    /**
     * Arguments are positional and many share the type TextView, so this order must match the
     * order in which the subclass passes its slots; swapping two neighbours still compiles but
     * wires each field to the other view.
     */
    protected ZqActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, LinearLayout btnCopy, Button btnFinish, Button btnPay,
        ImageView icProcessState, LinearLayout llCheckAuditDate, LinearLayout llCheckPushDate,
        LinearLayout llCountGroup, LinearLayout llFapiaoGroup, LinearLayout llFuncGroup,
        LinearLayout llPayGroup, ConstraintLayout llProcess, LinearLayout llReceiverGroup,
        LinearLayout llRemarkGroup, LinearLayout llSenderGroup, RecyclerView rvList,
        TitleView title, PriceTextView tvAllCount, TextView tvCheckAuditDate,
        TextView tvCheckCommitDate, TextView tvCheckSendDate, TextView tvCustomer,
        TextView tvFapiaoInfo, TextView tvFapiaoType, TextView tvGetFapiaoAddress,
        TextView tvGetFapiaoName, TextView tvGetFapiaoPhone, TextView tvGys, TextView tvOrderDate,
        TextView tvOrderNumber, TextView tvOrderPrice, TextView tvOrderRemark, TextView tvOrderState,
        TextView tvPayDate, TextView tvPayRemark, TextView tvPayType, LinearLayout tvProcess,
        TextView tvReceiverAddress, TextView tvReceiverName, TextView tvReceiverNum,
        TextView tvSelfNumber, TextView tvSenderCompany, TextView tvSenderId, TextView tvSenderName,
        View vProcessDivide) {
        // Java requires super to run first; it sets up the base binding state for the root view,
        // the component and the number of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCopy = btnCopy;
        this.btnFinish = btnFinish;
        this.btnPay = btnPay;
        this.icProcessState = icProcessState;
        this.llCheckAuditDate = llCheckAuditDate;
        this.llCheckPushDate = llCheckPushDate;
        this.llCountGroup = llCountGroup;
        this.llFapiaoGroup = llFapiaoGroup;
        this.llFuncGroup = llFuncGroup;
        this.llPayGroup = llPayGroup;
        this.llProcess = llProcess;
        this.llReceiverGroup = llReceiverGroup;
        this.llRemarkGroup = llRemarkGroup;
        this.llSenderGroup = llSenderGroup;
        this.rvList = rvList;
        this.title = title;
        this.tvAllCount = tvAllCount;
        this.tvCheckAuditDate = tvCheckAuditDate;
        this.tvCheckCommitDate = tvCheckCommitDate;
        this.tvCheckSendDate = tvCheckSendDate;
        this.tvCustomer = tvCustomer;
        this.tvFapiaoInfo = tvFapiaoInfo;
        this.tvFapiaoType = tvFapiaoType;
        this.tvGetFapiaoAddress = tvGetFapiaoAddress;
        this.tvGetFapiaoName = tvGetFapiaoName;
        this.tvGetFapiaoPhone = tvGetFapiaoPhone;
        this.tvGys = tvGys;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderRemark = tvOrderRemark;
        this.tvOrderState = tvOrderState;
        this.tvPayDate = tvPayDate;
        this.tvPayRemark = tvPayRemark;
        this.tvPayType = tvPayType;
        this.tvProcess = tvProcess;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverNum = tvReceiverNum;
        this.tvSelfNumber = tvSelfNumber;
        this.tvSenderCompany = tvSenderCompany;
        this.tvSenderId = tvSenderId;
        this.tvSenderName = tvSenderName;
        this.vProcessDivide = vProcessDivide;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller must add getRoot() to a parent itself, while with true the new
     * tree is added to root.
     */
    @NonNull
    public static ZqActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout by its id and returns the binding built for it;
     * component is handed to that binding and may be null.
     */
    @NonNull
    @Deprecated
    public static ZqActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZqActivityOrderDetailBinding>inflateInternal(inflater, R.layout.zq_activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters come from one and the caller places
     * getRoot() in the hierarchy, for instance through setContentView.
     */
    @NonNull
    public static ZqActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZqActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ZqActivityOrderDetailBinding>inflateInternal(inflater, R.layout.zq_activity_order_detail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ZqActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZqActivityOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding for the given layout id and returns it as
        // ViewDataBinding, hence the cast; view should be the root of a zq_activity_order_detail
        // tree.
        return (ZqActivityOrderDetailBinding)bind(component, view, R.layout.zq_activity_order_detail);
    }
}
