/*
 * Abstract binding for R.layout.activity_webview that exposes two views, a TitleView and a
 * WebView, as final fields set once in the protected constructor. Callers get an instance through
 * the static inflate overloads, which inflate the layout, or through bind, which wraps a view that
 * already holds it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that call into
 * ViewDataBinding.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_webview that carry ids.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;

    @NonNull
    public final WebView webview;

    /**
     * Subclasses pass the views already cast; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleView title,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with a null root nothing is attached.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so the caller
        // attaches getRoot() itself.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must be the root of an activity_webview layout.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
