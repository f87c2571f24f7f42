/*
 * Declares the binding for fragment_daishenpi, a layout with no id'd children, so it carries no
 * view fields. Its static methods build or attach the binding. Each overload without a component
 * supplies DataBindingUtil's default and delegates to the deprecated one that takes a component as
 * Object, which passes the fragment_daishenpi layout id to ViewDataBinding.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.fragment_daishenpi, which has no child views with ids.
 */
public abstract class FragmentDaishenpiBinding extends ViewDataBinding {
    /**
     * With no views to hold, the constructor only passes the component, root and local field count
     * to ViewDataBinding.
     */
    protected FragmentDaishenpiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDaishenpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is looked up on each call, not cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDaishenpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives this layout's id, so this method always inflates
        // fragment_daishenpi whatever the caller's parent.
        return ViewDataBinding.<FragmentDaishenpiBinding>inflateInternal(inflater, R.layout.fragment_daishenpi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDaishenpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDaishenpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root for the caller to place.
        return ViewDataBinding.<FragmentDaishenpiBinding>inflateInternal(inflater, R.layout.fragment_daishenpi, null, false, component);
    }

    public static FragmentDaishenpiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDaishenpiBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_daishenpi. The result is cast to this
        // class.
        return (FragmentDaishenpiBinding)bind(component, view, R.layout.fragment_daishenpi);
    }
}
