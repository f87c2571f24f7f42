/*
 * Abstract binding for the activity_stocks layout that exposes a TopTabView, a TitleView and a
 * ViewPager2 as final fields. Creation goes through static methods: the inflate overloads without
 * a component take the default one from DataBindingUtil and delegate to deprecated overloads that
 * call inflateInternal with this layout's id. bind wraps a view already inflated from that layout.
 * A subclass passes the views it finds to the protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds the views of R.layout.activity_stocks that carry ids.
 */
public abstract class ActivityStocksBinding extends ViewDataBinding {
    @NonNull
    public final TopTabView tabView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final ViewPager2 vpMain;

    /**
     * The local field count is handed to ViewDataBinding for its observed-field bookkeeping; the
     * subclass passes 0.
     */
    protected ActivityStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopTabView tabView,
            TitleView title,
            ViewPager2 vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabView = tabView;
        this.title = title;
        this.vpMain = vpMain;
    }

    @NonNull
    public static ActivityStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStocksBinding>inflateInternal(inflater, R.layout.activity_stocks, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStocksBinding>inflateInternal(inflater, R.layout.activity_stocks, null, false, component);
    }

    public static ActivityStocksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStocksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_stocks for the returned binding to be of this type.
        return (ActivityStocksBinding)bind(component, view, R.layout.activity_stocks);
    }
}
