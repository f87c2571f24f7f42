/*
 * Gives the list screen's layout a typed binding with no view fields. Every inflate overload and
 * bind resolves to R.layout.activity_yaohuo_list through ViewDataBinding, and the shorter
 * overloads fill in DataBindingUtil's default component.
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
 * Holds R.layout.activity_yaohuo_list, which has no child views with ids.
 */
public abstract class ActivityYaohuoListBinding extends ViewDataBinding {
    /**
     * The local field count goes to ViewDataBinding unchanged; the subclass passes 0 because it
     * observes nothing.
     */
    protected ActivityYaohuoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityYaohuoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaohuoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYaohuoListBinding>inflateInternal(inflater, R.layout.activity_yaohuo_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaohuoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaohuoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // gets no layout params from a container.
        return ViewDataBinding.<ActivityYaohuoListBinding>inflateInternal(inflater, R.layout.activity_yaohuo_list, null, false, component);
    }

    public static ActivityYaohuoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYaohuoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one. The layout id tells the
        // mapper which binding to build, and the cast narrows the result to this type.
        return (ActivityYaohuoListBinding)bind(component, view, R.layout.activity_yaohuo_list);
    }
}
