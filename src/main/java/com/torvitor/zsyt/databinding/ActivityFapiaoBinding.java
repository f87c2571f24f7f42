/*
 * Gives typed access to the four id-carrying views of the fapiao layout: a search field, its
 * button, a SwipeRefreshLayout and the RecyclerView inside it. Instances come from inflating
 * R.layout.activity_fapiao or from binding an existing view tree. The overloads without a
 * component pass the default component to their deprecated twins, which call inflateInternal or
 * the library bind.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_fapiao: the order number search row and the invoice list.
 */
public abstract class ActivityFapiaoBinding extends ViewDataBinding {
  /**
   * Slot 2, taken after etSearch in slot 1.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Slot 3, with rvList in slot 4.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Arguments follow field-name order, which here matches the types Button, EditText,
   * SwipeRefreshLayout and RecyclerView; the Impl supplies slots 2, 1, 3 and 4.
   */
  protected ActivityFapiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, SwipeRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root only a source of layout parameters.
    return ViewDataBinding.<ActivityFapiaoBinding>inflateInternal(inflater, R.layout.activity_fapiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attributes that need one wait until the view is attached.
    return ViewDataBinding.<ActivityFapiaoBinding>inflateInternal(inflater, R.layout.activity_fapiao, null, false, component);
  }

  @NonNull
  public static ActivityFapiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFapiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already carries a binding gets that binding back, cast to this type.
    return (ActivityFapiaoBinding)bind(component, view, R.layout.activity_fapiao);
  }
}
