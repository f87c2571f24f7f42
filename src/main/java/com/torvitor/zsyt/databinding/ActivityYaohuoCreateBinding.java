/*
 * Holds the fifteen id-carrying views of the activity_yaohuo_create layout as final fields: two
 * buttons, a search box, five LinearLayouts, five TextViews, a tab view and a ViewPager2.
 * Instances come only from the static inflate and bind methods, which go through ViewDataBinding
 * to build the concrete subclass for this layout id. That subclass locates each view and passes it
 * to the protected constructor, and the fields then stay fixed for the binding's life.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds the views of R.layout.activity_yaohuo_create that carry ids.
 */
public abstract class ActivityYaohuoCreateBinding extends ViewDataBinding {
    /**
     * Every field is non-null and final, so code can use these views directly after inflation
     * without checks.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llBuyUnit;

    @NonNull
    public final LinearLayout llCart;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llProvider;

    @NonNull
    public final LinearLayout llSellType;

    @NonNull
    public final TopTabView tabView;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final TextView tvSellType;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final ViewPager2 vpMain;

    /**
     * Fifteen views arrive in alphabetical field order; the five LinearLayout and five TextView
     * parameters share types, so a subclass that mixes up their order still compiles while fields
     * point at the wrong views.
     */
    protected ActivityYaohuoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            Button btnSearch,
            EditText etSearch,
            LinearLayout llBuyUnit,
            LinearLayout llCart,
            LinearLayout llContent,
            LinearLayout llProvider,
            LinearLayout llSellType,
            TopTabView tabView,
            TextView tvCartCount,
            TextView tvCount,
            TextView tvProvider,
            TextView tvSellType,
            TextView tvUnit,
            ViewPager2 vpMain) {
        // ViewDataBinding keeps the root and component and sizes its observed-field table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.llBuyUnit = llBuyUnit;
        this.llCart = llCart;
        this.llContent = llContent;
        this.llProvider = llProvider;
        this.llSellType = llSellType;
        this.tabView = tabView;
        this.tvCartCount = tvCartCount;
        this.tvCount = tvCount;
        this.tvProvider = tvProvider;
        this.tvSellType = tvSellType;
        this.tvUnit = tvUnit;
        this.vpMain = vpMain;
    }

    /**
     * With attachToRoot true the tree is added to root; otherwise root only supplies layout
     * parameters, and it may be null.
     */
    @NonNull
    public static ActivityYaohuoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; lets a caller pass a specific component to inflateInternal instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static ActivityYaohuoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYaohuoCreateBinding>inflateInternal(inflater, R.layout.activity_yaohuo_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaohuoCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller attaches the root and layout parameters from the XML
     * are not applied.
     */
    @NonNull
    @Deprecated
    public static ActivityYaohuoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYaohuoCreateBinding>inflateInternal(inflater, R.layout.activity_yaohuo_create, null, false, component);
    }

    /**
     * Wraps a view that is already this layout's root, using the default component.
     */
    public static ActivityYaohuoCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; casts what ViewDataBinding's static bind returns for this layout's id.
     */
    @Deprecated
    public static ActivityYaohuoCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYaohuoCreateBinding)bind(component, view, R.layout.activity_yaohuo_create);
    }
}
