/*
 * Abstract binding for activity_success_pay that exposes, as final fields, a finish button and
 * three TextViews named for order id, order price and pay type. Callers get an instance in one of
 * two ways. The first is inflate, which without a component argument looks up the default
 * component and delegates to a deprecated overload that calls inflateInternal with this layout's
 * id. The second is bind, for a view already inflated. The concrete subclass hands the views it
 * finds to the protected constructor in parameter order.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_success_pay that carry ids.
 */
public abstract class ActivitySuccessPayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFinish;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvPayType;

    /**
     * Parameters are in alphabetical field order, and the subclass must pass its array slots in
     * this order, for example slot 4 (btn_finish) first.
     */
    protected ActivitySuccessPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFinish,
            TextView tvOrderId,
            TextView tvOrderPrice,
            TextView tvPayType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.tvOrderId = tvOrderId;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPayType = tvPayType;
    }

    @NonNull
    public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuccessPayBinding>inflateInternal(inflater, R.layout.activity_success_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without any
        // parent's layout parameters applied.
        return ViewDataBinding.<ActivitySuccessPayBinding>inflateInternal(inflater, R.layout.activity_success_pay, null, false, component);
    }

    public static ActivitySuccessPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuccessPayBinding)bind(component, view, R.layout.activity_success_pay);
    }
}
