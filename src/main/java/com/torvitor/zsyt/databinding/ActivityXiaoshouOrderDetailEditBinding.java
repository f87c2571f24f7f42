/*
 * Offers the four id-carrying views of activity_xiaoshou_order_detail_edit, two buttons, a tab
 * view and a ViewPager2, through final fields. Callers obtain an instance only through the static
 * inflate or bind methods, which go through ViewDataBinding to build the layout's concrete
 * subclass. That subclass finds the views and passes them to the protected constructor in
 * parameter order.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds the views of R.layout.activity_xiaoshou_order_detail_edit that carry ids.
 */
public abstract class ActivityXiaoshouOrderDetailEditBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnShenpi;

    @NonNull
    public final TopTabView tabView;

    @NonNull
    public final ViewPager2 vpMain;

    /**
     * The two Button parameters share a type, so a subclass that swaps them still compiles while
     * btnCancel and btnShenpi would hold each other's views.
     */
    protected ActivityXiaoshouOrderDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel,
            Button btnShenpi,
            TopTabView tabView,
            ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnShenpi = btnShenpi;
        this.tabView = tabView;
        this.vpMain = vpMain;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only borrows root for layout
     * parameters.
     */
    @NonNull
    public static ActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component explicitly instead of the default.
     */
    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderDetailEditBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order_detail_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderDetailEditBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order_detail_edit, null, false, component);
    }

    /**
     * Wraps an existing root view of this layout rather than inflating a new one.
     */
    public static ActivityXiaoshouOrderDetailEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; casts what ViewDataBinding's bind returns for this layout's id.
     */
    @Deprecated
    public static ActivityXiaoshouOrderDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXiaoshouOrderDetailEditBinding)bind(component, view, R.layout.activity_xiaoshou_order_detail_edit);
    }
}
