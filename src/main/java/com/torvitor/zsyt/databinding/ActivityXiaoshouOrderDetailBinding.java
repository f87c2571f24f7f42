/*
 * Gives typed access to the four id-carrying views of activity_xiaoshou_order_detail: a tab view,
 * a ViewPager2, a LinearLayout group and a button. The static inflate and bind methods all route
 * through ViewDataBinding, which creates the concrete subclass for this layout id. That subclass
 * passes the found views into the protected constructor, and the fields are fixed from then on.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds the views of R.layout.activity_xiaoshou_order_detail that carry ids.
 */
public abstract class ActivityXiaoshouOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetPay;

    @NonNull
    public final LinearLayout llFuncGroup;

    @NonNull
    public final TopTabView tabView;

    @NonNull
    public final ViewPager2 vpMain;

    /**
     * Parameters arrive already cast to their field types, so this constructor only stores them
     * after handing the root and field count to ViewDataBinding.
     */
    protected ActivityXiaoshouOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnGetPay,
            LinearLayout llFuncGroup,
            TopTabView tabView,
            ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetPay = btnGetPay;
        this.llFuncGroup = llFuncGroup;
        this.tabView = tabView;
        this.vpMain = vpMain;
    }

    /**
     * Inflating into root with attachToRoot false still lets root's LayoutParams shape the new
     * tree without adding it as a child.
     */
    @NonNull
    public static ActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; passes the explicit component and this layout's id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderDetailBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order_detail, root, attachToRoot, component);
    }

    /**
     * Convenience form with no parent and the default component, for callers that attach the root
     * themselves.
     */
    @NonNull
    public static ActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoshouOrderDetailBinding>inflateInternal(inflater, R.layout.activity_xiaoshou_order_detail, null, false, component);
    }

    public static ActivityXiaoshouOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding's static bind, which is looked up by this layout's id.
     */
    @Deprecated
    public static ActivityXiaoshouOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXiaoshouOrderDetailBinding)bind(component, view, R.layout.activity_xiaoshou_order_detail);
    }
}
