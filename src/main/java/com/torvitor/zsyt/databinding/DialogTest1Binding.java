/*
 * Typed binding for the dialog_test_1 layout, which exposes no views. The inflate overloads and
 * bind all end in ViewDataBinding calls with R.layout.dialog_test_1, and the overloads without a
 * component use DataBindingUtil's default.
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
 * Holds R.layout.dialog_test_1, which has no child views with ids.
 */
public abstract class DialogTest1Binding extends ViewDataBinding {
    protected DialogTest1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<DialogTest1Binding>inflateInternal(inflater, R.layout.dialog_test_1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTest1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without layout params from a
        // container.
        return ViewDataBinding.<DialogTest1Binding>inflateInternal(inflater, R.layout.dialog_test_1, null, false, component);
    }

    public static DialogTest1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTest1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated rather than creating one. The layout id selects
        // the binding to build, and the cast narrows it to this type.
        return (DialogTest1Binding)bind(component, view, R.layout.dialog_test_1);
    }
}
