/*
 * Declares the abstract binding for the activity_about_us layout and exposes its intro menu item,
 * title bar and version text as final view fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so callers receive whatever
 * concrete binding is registered for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final MenuItemView itemIntro;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvVersion;

    /**
     * Takes views the subclass has already looked up; _localFieldCount sets how many observable
     * fields the base class can track.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuItemView itemIntro,
            TitleView title, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIntro = itemIntro;
        this.title = title;
        this.tvVersion = tvVersion;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false returns a detached root that gets no
        // layout params from a parent.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        // Binds a view that is already inflated, matching it against the activity_about_us layout
        // id, and casts the result to this type.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
