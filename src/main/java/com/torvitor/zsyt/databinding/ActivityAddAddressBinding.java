/*
 * Declares the abstract binding for the activity_add_address layout, which holds five view fields
 * (save button, default checkbox, back row, title bar and city text) and a bindable
 * AddressViewModel reference. Subclasses implement setViewModel to store the model and schedule a
 * rebind. getViewModel returns whatever was stored last, which may be null. The static inflate and
 * bind overloads mirror each other: those without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them resolve against the activity_add_address
 * layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.customer.address.vm.AddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbDefault;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvSelectCity;
    /**
     * Written by setViewModel in the subclass and read by executeBindings and by the inverse
     * listeners that copy view edits back into the model.
     */
    @Bindable
    protected AddressViewModel mViewModel;

    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
            CheckBox cbDefault, LinearLayout llBack, TitleView title, TextView tvSelectCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cbDefault = cbDefault;
        this.llBack = llBack;
        this.title = title;
        this.tvSelectCity = tvSelectCity;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
     * fields.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null if it has not been called.
     */
    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false gives a detached root, which the caller must add
        // to a hierarchy.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(View view, Object component) {
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
