/*
 * Declares the binding for fragment_data, which exposes that layout's WebView as a final field and
 * offers factories. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the fragment_data layout id to ViewDataBinding
 * to inflate a new tree or to bind an existing view. Subclasses give the mapped WebView to the
 * protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.fragment_data that carry ids.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, since the subclass passes the mapped slot-1 view here.
     */
    @NonNull
    public final WebView webview;

    /**
     * The WebView is stored after the base class is set up. The count goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and reuses the deprecated overload, so both inflate
        // through the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so the returned root has no container until the
        // caller adds it.
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
    }

    public static FragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds, and the result is cast to this
        // class.
        return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
    }
}
