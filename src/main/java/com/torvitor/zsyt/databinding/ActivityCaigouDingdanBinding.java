/*
 * Exposes the twelve views of the activity_caigou_dingdan layout, among them a search field and
 * button, start and end date text views each with a clear icon, a top tab view, an empty-state
 * view and a swipe-refreshable RecyclerView. Static factories either inflate the layout or attach
 * to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout id to
 * ViewDataBinding. A concrete subclass finds the views and fills the final fields through the
 * protected constructor.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Only view references live here; nothing reacts to data changes.
 */
public abstract class ActivityCaigouDingdanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  /**
   * A TextView rather than a date picker widget, so any date choice is shown as text set by other
   * code.
   */
  @NonNull
  public final TextView dpEndDate;

  @NonNull
  public final TextView dpStartDate;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearEnd;

  @NonNull
  public final ImageView imgClearStart;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  /**
   * Invoked only by a subclass once each of the twelve views is found; callers must keep this
   * parameter order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCaigouDingdanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, TextView dpEndDate, TextView dpStartDate, EmptyView emptyView,
      EditText etSearch, ImageView imgClearEnd, ImageView imgClearStart, LinearLayout llSearch,
      SwipeRefreshLayout refresh, RecyclerView rvList, TopTabView tabView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.dpEndDate = dpEndDate;
    this.dpStartDate = dpStartDate;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imgClearEnd = imgClearEnd;
    this.imgClearStart = imgClearStart;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tabView = tabView;
    this.title = title;
  }

  /**
   * With attachToRoot false, root provides layout parameters only and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityCaigouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaigouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaigouDingdanBinding>inflateInternal(inflater, R.layout.activity_caigou_dingdan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for adding the root view to a
   * container.
   */
  @NonNull
  public static ActivityCaigouDingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaigouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaigouDingdanBinding>inflateInternal(inflater, R.layout.activity_caigou_dingdan, null, false, component);
  }

  /**
   * The view must come from activity_caigou_dingdan, since that layout id is what the library
   * matches against.
   */
  public static ActivityCaigouDingdanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaigouDingdanBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library, which builds this layout's binding and returns it
    // through the cast.
    return (ActivityCaigouDingdanBinding)bind(component, view, R.layout.activity_caigou_dingdan);
  }
}
