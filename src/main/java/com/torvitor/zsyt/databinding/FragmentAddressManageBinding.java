/*
 * Typed binding for the address management fragment's layout. It holds two ImageViews and two
 * RecyclerViews that the generated subclass hands to the constructor. Static inflate and bind
 * overloads resolve to R.layout.fragment_address_manage, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.fragment_address_manage that carry ids.
 */
public abstract class FragmentAddressManageBinding extends ViewDataBinding {
    /**
     * All four fields are final and set once in the constructor, so callers see the same view
     * objects for the binding's whole life.
     */
    @NonNull
    public final ImageView imgAddAddress;

    @NonNull
    public final ImageView imgFapiaoAddress;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final RecyclerView rvTicketList;

    /**
     * The four views arrive in alphabetical field order, not layout order; the subclass passes
     * slot 1 first and slot 3 second to match.
     */
    protected FragmentAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAddAddress,
            ImageView imgFapiaoAddress,
            RecyclerView rvAddressList,
            RecyclerView rvTicketList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAddAddress = imgAddAddress;
        this.imgFapiaoAddress = imgFapiaoAddress;
        this.rvAddressList = rvAddressList;
        this.rvTicketList = rvTicketList;
    }

    @NonNull
    public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent.
        return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view is returned detached.
        return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, null, false, component);
    }

    public static FragmentAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id picks the binding to build, and the
        // cast narrows it to this type.
        return (FragmentAddressManageBinding)bind(component, view, R.layout.fragment_address_manage);
    }
}
