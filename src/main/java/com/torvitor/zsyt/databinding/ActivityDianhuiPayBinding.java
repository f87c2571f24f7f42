/*
 * Gives typed access to the thirteen id-carrying views of the dianhui pay layout: one button,
 * three edit texts, one LinearLayout and eight text views. Instances come from inflating
 * R.layout.activity_dianhui_pay or from binding an existing tree. The overloads without a
 * component pass the default component to their deprecated twins, and those twins alone call
 * inflateInternal or the library bind. Fields are final and are filled only by the constructor,
 * which ActivityDianhuiPayBindingImpl calls with views taken from its mapBindings array.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_dianhui_pay that carry ids.
 */
public abstract class ActivityDianhuiPayBinding extends ViewDataBinding {
    /**
     * Taken from slot 13, the highest slot, so it is the last id-carrying view in the table.
     */
    @NonNull
    public final Button btnPay;

    /**
     * Slot 9.
     */
    @NonNull
    public final EditText etLinkMobile;

    /**
     * Slot 8, one before etLinkMobile.
     */
    @NonNull
    public final EditText etPushAccount;

    /**
     * Slot 10.
     */
    @NonNull
    public final EditText etRemark;

    /**
     * Slot 11; tvUpload sits in the next slot, 12.
     */
    @NonNull
    public final LinearLayout llUpload;

    /**
     * Slots 1 to 3 hold tvGetUnit, tvGetBank and tvGetAccount in that order.
     */
    @NonNull
    public final TextView tvGetAccount;

    @NonNull
    public final TextView tvGetBank;

    @NonNull
    public final TextView tvGetUnit;

    /**
     * Slots 4 to 7 hold tvPushAmount, tvPushUnit, tvPushBank and tvPushAccount in that order.
     */
    @NonNull
    public final TextView tvPushAccount;

    @NonNull
    public final TextView tvPushAmount;

    @NonNull
    public final TextView tvPushBank;

    @NonNull
    public final TextView tvPushUnit;

    @NonNull
    public final TextView tvUpload;

    /**
     * Parameters follow field-name order, not slot order, so a caller must match each argument by
     * type and name; for example the first is btnPay from slot 13 and the second is etLinkMobile
     * from slot 9.
     */
    protected ActivityDianhuiPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPay,
            EditText etLinkMobile,
            EditText etPushAccount,
            EditText etRemark,
            LinearLayout llUpload,
            TextView tvGetAccount,
            TextView tvGetBank,
            TextView tvGetUnit,
            TextView tvPushAccount,
            TextView tvPushAmount,
            TextView tvPushBank,
            TextView tvPushUnit,
            TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.etLinkMobile = etLinkMobile;
        this.etPushAccount = etPushAccount;
        this.etRemark = etRemark;
        this.llUpload = llUpload;
        this.tvGetAccount = tvGetAccount;
        this.tvGetBank = tvGetBank;
        this.tvGetUnit = tvGetUnit;
        this.tvPushAccount = tvPushAccount;
        this.tvPushAmount = tvPushAmount;
        this.tvPushBank = tvPushBank;
        this.tvPushUnit = tvPushUnit;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static ActivityDianhuiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianhuiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ActivityDianhuiPayBinding>inflateInternal(inflater, R.layout.activity_dianhui_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDianhuiPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianhuiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout attributes that need one are ignored until the view is
        // attached.
        return ViewDataBinding.<ActivityDianhuiPayBinding>inflateInternal(inflater, R.layout.activity_dianhui_pay, null, false, component);
    }

    public static ActivityDianhuiPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDianhuiPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; a view that already carries a binding yields that same
        // binding.
        return (ActivityDianhuiPayBinding)bind(component, view, R.layout.activity_dianhui_pay);
    }
}
