/*
 * Base type for R.layout.activity_select_recept, holding a RecyclerView and a TitleView as final
 * fields that a subclass constructor fills once. Every static inflate or bind overload uses this
 * layout id. The ones without a component fetch DataBindingUtil.getDefaultComponent and delegate,
 * ending in inflateInternal or ViewDataBinding.bind. The returned binding's fields point at views
 * in the tree it wraps.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_select_recept that carry ids.
 */
public abstract class ActivitySelectReceptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleView title;

    /**
     * A subclass passes rvList then title in this order, with 0 as _localFieldCount.
     */
    protected ActivitySelectReceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList,
            TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static ActivitySelectReceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectReceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. False keeps it detached and uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivitySelectReceptBinding>inflateInternal(inflater, R.layout.activity_select_recept, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectReceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectReceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the layout's root no parent-derived layout parameters.
        return ViewDataBinding.<ActivitySelectReceptBinding>inflateInternal(inflater, R.layout.activity_select_recept, null, false, component);
    }

    public static ActivitySelectReceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectReceptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view.
        return (ActivitySelectReceptBinding)bind(component, view, R.layout.activity_select_recept);
    }
}
