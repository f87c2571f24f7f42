/*
 * Gives typed access to the eight views of the activity_bumen_pinzhong layout, among them a
 * selector row, a search field and button, an empty-state view and a swipe-refreshable
 * RecyclerView. Static factories inflate the layout or attach to an existing view. The overloads
 * lacking a component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding so it can produce the concrete subclass.
 * That subclass locates the views and hands them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

/**
 * Holds view references only; the fields never change after construction.
 */
public abstract class ActivityBumenPinzhongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSelector1;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvSelector1;

  /**
   * Called only by the concrete subclass after it has found each view; arguments must follow this
   * parameter order, and _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityBumenPinzhongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, EmptyView emptyView, EditText etSearch,
      LinearLayout llSelector1, SwipeRefreshLayout refresh, RecyclerView rvList, TitleView title,
      TextView tvSelector1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.llSelector1 = llSelector1;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvSelector1 = tvSelector1;
  }

  /**
   * When attachToRoot is false, root contributes only layout parameters and the returned root view
   * remains detached from it.
   */
  @NonNull
  public static ActivityBumenPinzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBumenPinzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBumenPinzhongBinding>inflateInternal(inflater, R.layout.activity_bumen_pinzhong, root, attachToRoot, component);
  }

  /**
   * No parent container is used, so the root view has no layout parameters from one until it is
   * added.
   */
  @NonNull
  public static ActivityBumenPinzhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBumenPinzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBumenPinzhongBinding>inflateInternal(inflater, R.layout.activity_bumen_pinzhong, null, false, component);
  }

  /**
   * Expects a view inflated from activity_bumen_pinzhong, because that layout id is what the
   * library uses to pick this binding.
   */
  public static ActivityBumenPinzhongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBumenPinzhongBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the layout id so the library builds this layout's binding and returns it through
    // the cast.
    return (ActivityBumenPinzhongBinding)bind(component, view, R.layout.activity_bumen_pinzhong);
  }
}
