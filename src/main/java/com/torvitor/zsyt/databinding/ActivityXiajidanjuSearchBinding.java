/*
 * Abstract binding for R.layout.activity_xiajidanju_search with nine view fields: an EditText, a
 * Button, a MenuItemView, two TextViews, two ImageViews, a SwipeRefreshLayout and a RecyclerView.
 * The protected constructor assigns each final field once from views a subclass has already cast.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps an inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * this layout id and return the result as this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Holds the views of R.layout.activity_xiajidanju_search that carry ids.
 */
public abstract class ActivityXiajidanjuSearchBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters are in alphabetical order of name, and a subclass must
     * pass its views in that order.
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
    public final MenuItemView itemState;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The nine views are stored as given. Only the component, root and local field count go on to
     * ViewDataBinding.
     */
    protected ActivityXiajidanjuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSearch,
            TextView dpEndDate,
            TextView dpStartDate,
            EditText etSearch,
            ImageView imgClearEnd,
            ImageView imgClearStart,
            MenuItemView itemState,
            SwipeRefreshLayout refresh,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.dpEndDate = dpEndDate;
        this.dpStartDate = dpStartDate;
        this.etSearch = etSearch;
        this.imgClearEnd = imgClearEnd;
        this.imgClearStart = imgClearStart;
        this.itemState = itemState;
        this.refresh = refresh;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityXiajidanjuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root, LayoutInflater attaches nothing and attachToRoot has no effect.
        return ViewDataBinding.<ActivityXiajidanjuSearchBinding>inflateInternal(inflater, R.layout.activity_xiajidanju_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiajidanjuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as root null and attachToRoot false, so the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityXiajidanjuSearchBinding>inflateInternal(inflater, R.layout.activity_xiajidanju_search, null, false, component);
    }

    public static ActivityXiajidanjuSearchBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_xiajidanju_search view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiajidanjuSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from this layout id.
        return (ActivityXiajidanjuSearchBinding)bind(component, view, R.layout.activity_xiajidanju_search);
    }
}
