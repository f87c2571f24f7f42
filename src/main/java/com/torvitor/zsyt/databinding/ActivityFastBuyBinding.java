/*
 * Gives typed access to the fifteen id-carrying views of the fast buy layout. These are three
 * selector rows with their text views, a content area holding the search row, a tab strip and a
 * pager, and a bottom bar with cart, count, total and commit views. Instances come from inflating
 * R.layout.activity_fast_buy or from binding an existing tree. The overloads without a component
 * forward the default one to their deprecated twins, which call inflateInternal or the library
 * bind. The constructor assigns each final field once, from arguments that
 * ActivityFastBuyBindingImpl takes from its slot array.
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
 * Holds R.layout.activity_fast_buy: the provider, buying unit and sell type selectors, the
 * goods pages (llContent) and the cart bar.
 */
public abstract class ActivityFastBuyBinding extends ViewDataBinding {
  /**
   * Slot 12; tvCount, tvTotal and btnCommit follow in slots 13 to 15.
   */
  @NonNull
  public final Button btnCart;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Slot 3, with its text view tvUnit in slot 4.
   */
  @NonNull
  public final LinearLayout llBuyUnit;

  /**
   * Slot 7; etSearch, btnSearch, tabView and vpMain follow in slots 8 to 11.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Slot 1, with tvProvider in slot 2.
   */
  @NonNull
  public final LinearLayout llProvider;

  /**
   * Slot 5, with tvSellType in slot 6.
   */
  @NonNull
  public final LinearLayout llSellType;

  /**
   * Slot 10, directly before vpMain in slot 11.
   */
  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvSellType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Arguments follow field-name order: btnCart from slot 12 comes first, btnCommit from slot 15
   * second, and vpMain from slot 11 last.
   */
  protected ActivityFastBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCart, Button btnCommit, Button btnSearch, EditText etSearch, LinearLayout llBuyUnit,
      LinearLayout llContent, LinearLayout llProvider, LinearLayout llSellType, TopTabView tabView,
      TextView tvCount, TextView tvProvider, TextView tvSellType, TextView tvTotal, TextView tvUnit,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.btnCommit = btnCommit;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llBuyUnit = llBuyUnit;
    this.llContent = llContent;
    this.llProvider = llProvider;
    this.llSellType = llSellType;
    this.tabView = tabView;
    this.tvCount = tvCount;
    this.tvProvider = tvProvider;
    this.tvSellType = tvSellType;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller and uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFastBuyBinding>inflateInternal(inflater, R.layout.activity_fast_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent-dependent layout attributes take effect only once the view is
    // attached.
    return ViewDataBinding.<ActivityFastBuyBinding>inflateInternal(inflater, R.layout.activity_fast_buy, null, false, component);
  }

  @NonNull
  public static ActivityFastBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if the view already has one, cast to this type.
    return (ActivityFastBuyBinding)bind(component, view, R.layout.activity_fast_buy);
  }
}
