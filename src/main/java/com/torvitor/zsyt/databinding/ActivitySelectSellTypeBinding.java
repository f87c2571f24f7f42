/*
 * Base type for R.layout.activity_select_sell_type, exposing a commit Button, a CheckBox, a
 * SwipeRefreshLayout and a RecyclerView as final fields. A subclass constructor fills them once.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to
 * deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with this layout id.
 * Each factory returns a binding whose four fields refer to views in the tree it wraps.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_select_sell_type that carry ids.
 */
public abstract class ActivitySelectSellTypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A subclass must pass the views in exactly this order after mapping ids. Swapping arguments
     * of the same type would compile but bind the wrong views. _localFieldCount is the number of
     * observable fields the parent tracks.
     */
    protected ActivitySelectSellTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            CheckBox cbAll,
            SwipeRefreshLayout refresh,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.cbAll = cbAll;
        this.refresh = refresh;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivitySelectSellTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSellTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. False keeps it detached and takes only
        // layout parameters from root.
        return ViewDataBinding.<ActivitySelectSellTypeBinding>inflateInternal(inflater, R.layout.activity_select_sell_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSellTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSellTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the layout's root without parent-derived layout
        // parameters until it is added to a container.
        return ViewDataBinding.<ActivitySelectSellTypeBinding>inflateInternal(inflater, R.layout.activity_select_sell_type, null, false, component);
    }

    public static ActivitySelectSellTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSellTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for a view that was already
        // inflated.
        return (ActivitySelectSellTypeBinding)bind(component, view, R.layout.activity_select_sell_type);
    }
}
