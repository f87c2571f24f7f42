/*
 * Abstract binding for R.layout.activity_xiajidanju that exposes no view fields, only what
 * ViewDataBinding itself provides, such as getRoot(). Its static inflate and bind methods are the
 * way in. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this
 * layout id and return the result as this type.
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
 * Holds R.layout.activity_xiajidanju, which has no child views with ids.
 */
public abstract class ActivityXiajidanjuBinding extends ViewDataBinding {
    /**
     * Takes no views, so the constructor only forwards the component, root and local field count.
     */
    protected ActivityXiajidanjuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityXiajidanjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root, LayoutInflater attaches nothing and attachToRoot has no effect.
        return ViewDataBinding.<ActivityXiajidanjuBinding>inflateInternal(inflater, R.layout.activity_xiajidanju, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiajidanjuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches getRoot() to a container.
        return ViewDataBinding.<ActivityXiajidanjuBinding>inflateInternal(inflater, R.layout.activity_xiajidanju, null, false, component);
    }

    public static ActivityXiajidanjuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiajidanjuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_xiajidanju for the cast to hold.
        return (ActivityXiajidanjuBinding)bind(component, view, R.layout.activity_xiajidanju);
    }
}
