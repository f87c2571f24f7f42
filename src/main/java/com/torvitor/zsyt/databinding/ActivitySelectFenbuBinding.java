/*
 * Base type for R.layout.activity_select_fenbu, with a single RecyclerView field set once by a
 * subclass constructor. Static inflate and bind overloads route to inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads that take no component look up
 * DataBindingUtil.getDefaultComponent first and then delegate. The binding returned always holds
 * the list found in the tree it wraps.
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
 * Holds the views of R.layout.activity_select_fenbu that carry ids.
 */
public abstract class ActivitySelectFenbuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass passes rvList after mapping ids and gives 0 as _localFieldCount.
     */
    protected ActivitySelectFenbuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ActivitySelectFenbuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFenbuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<ActivitySelectFenbuBinding>inflateInternal(inflater, R.layout.activity_select_fenbu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectFenbuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFenbuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root gets no parent-derived layout parameters.
        return ViewDataBinding.<ActivitySelectFenbuBinding>inflateInternal(inflater, R.layout.activity_select_fenbu, null, false, component);
    }

    public static ActivitySelectFenbuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectFenbuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an already inflated view.
        return (ActivitySelectFenbuBinding)bind(component, view, R.layout.activity_select_fenbu);
    }
}
