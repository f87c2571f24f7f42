/*
 * Declares the binding for the fragment_compose layout, which exposes its ComposeView as a final
 * field and offers static ways to build it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes the
 * component as Object. That overload calls the library with the fragment_compose layout id.
 * Subclasses must hand the already mapped ComposeView to the protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.fragment_compose that carry ids.
 */
public abstract class FragmentComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView fragmentCompose;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The subclass in
     * FragmentComposeBindingImpl passes 0 because it observes nothing.
     */
    protected FragmentComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView fragmentCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCompose = fragmentCompose;
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Chains to the four-argument overload, so the default component is the only extra input
        // compared with a direct call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentComposeBinding>inflateInternal(inflater, R.layout.fragment_compose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the views come back detached. The
        // caller must add the root to a hierarchy itself.
        return ViewDataBinding.<FragmentComposeBinding>inflateInternal(inflater, R.layout.fragment_compose, null, false, component);
    }

    public static FragmentComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the base result
        // is cast down to this type.
        return (FragmentComposeBinding)bind(component, view, R.layout.fragment_compose);
    }
}
