/*
 * Abstract binding for activity_suihuotongxingdan that exposes fourteen views as final fields.
 * They are a search field and button, three selector rows each with its own TextView, dpStartDate
 * and dpEndDate TextViews each with a clear image, and a refresh container holding a list. Inflate
 * overloads without a component take DataBindingUtil's default and delegate to deprecated
 * overloads that call inflateInternal with this layout's id. bind wraps a view already inflated
 * from it, and the subclass supplies the views through the protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_suihuotongxingdan that carry ids.
 */
public abstract class ActivitySuihuotongxingdanBinding extends ViewDataBinding {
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
    public final LinearLayout llSelector1;

    @NonNull
    public final LinearLayout llSelector2;

    /**
     * Compared with ActivitySuihuochongtuipiaoBinding, this layout adds a third selector row,
     * llSelector3 with tvSelector3.
     */
    @NonNull
    public final LinearLayout llSelector3;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSelector1;

    @NonNull
    public final TextView tvSelector2;

    @NonNull
    public final TextView tvSelector3;

    /**
     * The fourteen parameters are in alphabetical field order, and a caller that passes views by
     * position must keep this exact order. Several neighbours share a type, so a swap compiles and
     * runs but puts views in the wrong fields; for example, dpEndDate and dpStartDate are both
     * TextViews.
     */
    protected ActivitySuihuotongxingdanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSearch,
            TextView dpEndDate,
            TextView dpStartDate,
            EditText etSearch,
            ImageView imgClearEnd,
            ImageView imgClearStart,
            LinearLayout llSelector1,
            LinearLayout llSelector2,
            LinearLayout llSelector3,
            SwipeRefreshLayout refresh,
            RecyclerView rvList,
            TextView tvSelector1,
            TextView tvSelector2,
            TextView tvSelector3) {
        // The local field count goes to ViewDataBinding to size its observed-field tracking, and
        // zero means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.dpEndDate = dpEndDate;
        this.dpStartDate = dpStartDate;
        this.etSearch = etSearch;
        this.imgClearEnd = imgClearEnd;
        this.imgClearStart = imgClearStart;
        this.llSelector1 = llSelector1;
        this.llSelector2 = llSelector2;
        this.llSelector3 = llSelector3;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvSelector1 = tvSelector1;
        this.tvSelector2 = tvSelector2;
        this.tvSelector3 = tvSelector3;
    }

    @NonNull
    public static ActivitySuihuotongxingdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuihuotongxingdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuihuotongxingdanBinding>inflateInternal(inflater, R.layout.activity_suihuotongxingdan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuihuotongxingdanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuihuotongxingdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<ActivitySuihuotongxingdanBinding>inflateInternal(inflater, R.layout.activity_suihuotongxingdan, null, false, component);
    }

    public static ActivitySuihuotongxingdanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuihuotongxingdanBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil's bind path looks up the binder for R.layout.activity_suihuotongxingdan,
        // so the view passed in should be that layout's root.
        return (ActivitySuihuotongxingdanBinding)bind(component, view, R.layout.activity_suihuotongxingdan);
    }
}
