/*
 * Typed holder for the activity_stock_huizong layout, holding each view as a final field set once
 * by the constructor from views its subclass supplies. The views are a search button and an
 * EditText, three MenuItemView selection rows, a SwipeRefreshLayout, a RecyclerView with an
 * empty-state view, a title bar and a TextView. Static inflate overloads build
 * R.layout.activity_stock_huizong and bind overloads wrap an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which delegate to
 * ViewDataBinding.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.EmptyView;
import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class ActivityStockHuizongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  /**
   * This field is com.melvodor.framwork.widget.EmptyView, a different type from the
   * com.torvitor.zsyt.widget.EmptyView in ActivitySelectShiyebuBinding. Code shared between the
   * two screens cannot treat them as one type.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSpmc;

  @NonNull
  public final MenuItemView itemSelectFenbu;

  @NonNull
  public final MenuItemView itemSelectShiyebu;

  @NonNull
  public final MenuItemView itemSelectYiyaogongsi;

  /**
   * A SwipeRefreshLayout whose refreshing state this class never changes; callers turn the
   * indicator on and off themselves.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvXiaoqi;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its views in exactly this
   * order.
   */
  protected ActivityStockHuizongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, EmptyView emptyView, EditText etSpmc,
      MenuItemView itemSelectFenbu, MenuItemView itemSelectShiyebu,
      MenuItemView itemSelectYiyaogongsi, SwipeRefreshLayout refresh, RecyclerView rvList,
      TitleView title, TextView tvXiaoqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSpmc = etSpmc;
    this.itemSelectFenbu = itemSelectFenbu;
    this.itemSelectShiyebu = itemSelectShiyebu;
    this.itemSelectYiyaogongsi = itemSelectYiyaogongsi;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvXiaoqi = tvXiaoqi;
  }

  @NonNull
  public static ActivityStockHuizongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHuizongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the inflating; component may be null.
    return ViewDataBinding.<ActivityStockHuizongBinding>inflateInternal(inflater, R.layout.activity_stock_huizong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockHuizongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHuizongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityStockHuizongBinding>inflateInternal(inflater, R.layout.activity_stock_huizong, null, false, component);
  }

  public static ActivityStockHuizongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockHuizongBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding attached to view, creating one if needed, and casts it to this type.
    return (ActivityStockHuizongBinding)bind(component, view, R.layout.activity_stock_huizong);
  }
}
