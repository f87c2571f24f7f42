/*
 * Typed binding for the base info fragment's layout. It holds ten TextViews that the generated
 * subclass passes to the constructor. The static inflate and bind overloads resolve to
 * R.layout.fragment_base_info, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.fragment_base_info that carry ids.
 */
public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
    /**
     * Each field is final and marked non-null, and is set once from the view that was mapped for
     * its id.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusinessArea;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDataSource;

    @NonNull
    public final TextView tvFileId;

    @NonNull
    public final TextView tvFirstTime;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * The ten TextViews arrive in alphabetical field order, from tvAddress to tvUpdateTime, and
     * each is stored in the field of the same name. Callers must pass them in exactly this order.
     */
    protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddress,
            TextView tvBusinessArea,
            TextView tvCustomerName,
            TextView tvDataSource,
            TextView tvFileId,
            TextView tvFirstTime,
            TextView tvLastTime,
            TextView tvTotalCount,
            TextView tvTotalPrice,
            TextView tvUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvBusinessArea = tvBusinessArea;
        this.tvCustomerName = tvCustomerName;
        this.tvDataSource = tvDataSource;
        this.tvFileId = tvFileId;
        this.tvFirstTime = tvFirstTime;
        this.tvLastTime = tvLastTime;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUpdateTime = tvUpdateTime;
    }

    @NonNull
    public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent; the binding is
        // returned either way.
        return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the view is returned detached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false, component);
    }

    public static FragmentBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated rather than creating one. The layout id picks the
        // binding, and the cast narrows it to this type.
        return (FragmentBaseInfoBinding)bind(component, view, R.layout.fragment_base_info);
    }
}
