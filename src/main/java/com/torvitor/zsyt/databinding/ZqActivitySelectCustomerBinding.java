/*
 * Gives typed access to the seven views of the zq_activity_select_customer layout: a search field
 * and button, a SwipeRefreshLayout around the list, an empty view, the title and a plain view. The
 * layout declares no bindable variable, so there is no view model field or setter. Each inflate
 * and bind overload resolves against that layout id through ViewDataBinding. When no component is
 * given, DataBindingUtil's default component is used.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ZqActivitySelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View view1;

  /**
   * Takes views already located and cast by the subclass; the fields are final, so they keep these
   * references for the binding's lifetime.
   */
  protected ZqActivitySelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, EmptyView emptyView, EditText etSearch,
      SwipeRefreshLayout refresh, RecyclerView rvList, TitleView title, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.view1 = view1;
  }

  @NonNull
  public static ZqActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new root view.
    return ViewDataBinding.<ZqActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.zq_activity_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ZqActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.zq_activity_select_customer, null, false, component);
  }

  public static ZqActivitySelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ZqActivitySelectCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from this layout; the cast depends on the layout id
    // matching that view.
    return (ZqActivitySelectCustomerBinding)bind(component, view, R.layout.zq_activity_select_customer);
  }
}
