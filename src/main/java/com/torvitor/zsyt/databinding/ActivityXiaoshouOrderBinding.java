/*
 * Exposes the id-carrying views of the activity_xiaoshou_order layout as public final fields, and
 * offers static inflate and bind methods to obtain them. Every entry point ends in
 * ViewDataBinding, which builds a concrete subclass for this layout id. That subclass finds the
 * views and hands them to the protected constructor, so callers reach each view through a field
 * instead of calling findViewById.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds the views of R.layout.activity_xiaoshou_order that carry ids.
 */
public abstract class ActivityXiaoshouOrderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never replaced, so a reference read
     * from it stays the same view for the binding's whole life.
     */
    @NonNull
    public final Button btnSearch;

    @NonNull
    public final TextView dpEndDate;

    @NonNull
    public final TextView dpStartDate;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgClearEnd;

    @NonNull
    public final ImageView imgClearStart;

    @NonNull
    public final TopTabView tabView;

    @NonNull
    public final ViewPager2 vpMain;

    /**
     * Only subclasses call this, passing views already located in the inflated tree;
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ActivityXiaoshouOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSearch,
            TextView dpEndDate,
            TextView dpStartDate,
            EditText etSearch,
            ImageView imgClearEnd,
            ImageView imgClearStart,
            TopTabView tabView,
            ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.dpEndDate = dpEndDate;
        this.dpStartDate = dpStartDate;
        this.etSearch = etSearch;
        this.imgClearEnd = imgClearEnd;
        this.imgClearStart = imgClearStart;
        this.tabView = tabView;
        this.vpMain = vpMain;
    }

    /**
     * Uses whatever component DataBindingUtil.setDefaultComponent last stored, possibly null; with
     * attachToRoot true the new tree is added to root, otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument passes unchanged to inflateInternal, so a caller can use a
     * DataBindingComponent other than the default.
     */
    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout's root element gets no layout parameters from its XML attributes
     * until a caller adds it to a container.
     */
    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order, null, false, component);
    }

    public static ActivityXiaoshouOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
     * this type; the view must already be the root of this layout.
     */
    @Deprecated
    public static ActivityXiaoshouOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXiaoshouOrderBinding)bind(component, view, R.layout.activity_xiaoshou_order);
    }
}
