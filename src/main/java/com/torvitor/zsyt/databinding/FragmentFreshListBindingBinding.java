/*
 * Declares the binding for fragment_fresh_list_binding, a layout with no id'd children, so it has
 * no view fields. It provides inflate and bind factories. Those without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. Whatever binding the library builds for that id is returned cast to this type.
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
 * Holds R.layout.fragment_fresh_list_binding, which has no child views with ids.
 */
public abstract class FragmentFreshListBindingBinding extends ViewDataBinding {
    /**
     * Only base state is set up, as there are no views to store. The count is forwarded as given.
     */
    protected FragmentFreshListBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFreshListBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Looks up the default component and delegates, keeping a single path for inflating with a
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreshListBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated views join root. Passing false with a non-null
        // root still lets root shape their layout parameters.
        return ViewDataBinding.<FragmentFreshListBindingBinding>inflateInternal(inflater, R.layout.fragment_fresh_list_binding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFreshListBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreshListBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root comes back detached.
        return ViewDataBinding.<FragmentFreshListBindingBinding>inflateInternal(inflater, R.layout.fragment_fresh_list_binding, null, false, component);
    }

    public static FragmentFreshListBindingBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFreshListBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this class's layout id, so the library creates the binding meant for
        // fragment_fresh_list_binding.
        return (FragmentFreshListBindingBinding)bind(component, view, R.layout.fragment_fresh_list_binding);
    }
}
