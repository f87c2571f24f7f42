/*
 * Typed binding for the common image fragment's layout. It holds one ImageView that the subclass
 * passes to the constructor. The static inflate and bind overloads resolve to
 * R.layout.fragment_common_image, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.fragment_common_image that carry ids.
 */
public abstract class FragmentCommonImageBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * The single view is stored after ViewDataBinding is set up with the local field count.
     */
    protected FragmentCommonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static FragmentCommonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent.
        return ViewDataBinding.<FragmentCommonImageBinding>inflateInternal(inflater, R.layout.fragment_common_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view is returned detached and without layout
        // params from a container.
        return ViewDataBinding.<FragmentCommonImageBinding>inflateInternal(inflater, R.layout.fragment_common_image, null, false, component);
    }

    public static FragmentCommonImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id selects the binding, and the cast
        // narrows the result to this type.
        return (FragmentCommonImageBinding)bind(component, view, R.layout.fragment_common_image);
    }
}
