/*
 * Declares the binding for zq_activity_need_buy_apply, which holds its buttons, search field,
 * layouts, tab bar, text views and pager as public final fields and builds them through static
 * factories. A subclass maps the tree and passes the thirteen views to the protected constructor,
 * which stores each in its own field. Callers reach the fields only after one of the inflate or
 * bind methods returns. Each overload without a component fills in DataBindingUtil's default
 * component before the deprecated overload passes the layout id to ViewDataBinding.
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

import com.google.android.material.tabs.TabLayout;
import com.torvitor.zsyt.R;

/**
 * Exposes the views of zq_activity_need_buy_apply (the 1.0.0 SZQ want-goods application screen)
 * as final fields. The layout declares no variables.
 */
public abstract class ZqActivityNeedBuyApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBuyUnit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llSellType;

  /**
   * TabLayout comes from Material Components and ViewPager2 from AndroidX. This class only holds
   * both, and nothing here links the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabList;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvSellType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * The views arrive in parameter order. Neighbours share types: three Buttons, four LinearLayouts
   * and three TextViews. Swapping two of the same type would still compile but wire the wrong view
   * into a field.
   */
  protected ZqActivityNeedBuyApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnCount, Button btnSearch,
      EditText etSearch, LinearLayout llBuyUnit, LinearLayout llContent, LinearLayout llProvider,
      LinearLayout llSellType, TabLayout tabList, TextView tvProvider, TextView tvSellType,
      TextView tvUnit, ViewPager2 vpMain) {
    // _localFieldCount goes straight to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnCount = btnCount;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llBuyUnit = llBuyUnit;
    this.llContent = llContent;
    this.llProvider = llProvider;
    this.llSellType = llSellType;
    this.tabList = tabList;
    this.tvProvider = tvProvider;
    this.tvSellType = tvSellType;
    this.tvUnit = tvUnit;
    // vpMain is the last of the thirteen assignments, so every field is set once the constructor
    // returns.
    this.vpMain = vpMain;
  }

  @NonNull
  public static ZqActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reuses the deprecated overload, so both inflate through one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only shapes the layout parameters and
    // does not receive the views.
    return ViewDataBinding.<ZqActivityNeedBuyApplyBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form delegates with the default component and so inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached until the caller
    // places it.
    return ViewDataBinding.<ZqActivityNeedBuyApplyBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_apply, null, false, component);
  }

  public static ZqActivityNeedBuyApplyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZqActivityNeedBuyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding, then casts it to this
    // class.
    return (ZqActivityNeedBuyApplyBinding)bind(component, view, R.layout.zq_activity_need_buy_apply);
  }
}
