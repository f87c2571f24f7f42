/*
 * Base type for R.layout.activity_select_fapiao, holding one RecyclerView field set once by a
 * subclass constructor. The inflate overloads without a component fetch the default one and
 * delegate to the deprecated overloads. Those call inflateInternal with this layout id, and bind
 * does the same through ViewDataBinding.bind. Whichever factory is used, the result's rvList
 * points into the tree that was inflated or passed in.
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

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_select_fapiao that carry ids.
 */
public abstract class ActivitySelectFapiaoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass supplies rvList after mapping ids and passes 0 for _localFieldCount.
     */
    protected ActivitySelectFapiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ActivitySelectFapiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFapiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
        return ViewDataBinding.<ActivitySelectFapiaoBinding>inflateInternal(inflater, R.layout.activity_select_fapiao, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectFapiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFapiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the layout's root without parent-derived layout parameters.
        return ViewDataBinding.<ActivitySelectFapiaoBinding>inflateInternal(inflater, R.layout.activity_select_fapiao, null, false, component);
    }

    public static ActivitySelectFapiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectFapiaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the given view.
        return (ActivitySelectFapiaoBinding)bind(component, view, R.layout.activity_select_fapiao);
    }
}
