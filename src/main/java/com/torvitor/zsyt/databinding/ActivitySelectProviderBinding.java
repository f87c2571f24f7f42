/*
 * Base type for R.layout.activity_select_provider, with a SwipeRefreshLayout and a RecyclerView as
 * final fields that a subclass constructor fills once. inflate and bind overloads without a
 * component get the default component and delegate to deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with this layout id. The fields therefore always refer
 * to views inside the tree the returned binding wraps.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_select_provider that carry ids.
 */
public abstract class ActivitySelectProviderBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A subclass passes refresh then rvList in this order after mapping ids, and 0 as
     * _localFieldCount.
     */
    protected ActivitySelectProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refresh,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivitySelectProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. With false, root lends only layout
        // parameters.
        return ViewDataBinding.<ActivitySelectProviderBinding>inflateInternal(inflater, R.layout.activity_select_provider, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root gets no parent-derived layout parameters.
        return ViewDataBinding.<ActivitySelectProviderBinding>inflateInternal(inflater, R.layout.activity_select_provider, null, false, component);
    }

    public static ActivitySelectProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an already inflated view.
        return (ActivitySelectProviderBinding)bind(component, view, R.layout.activity_select_provider);
    }
}
