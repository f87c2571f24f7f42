/*
 * Base type for R.layout.activity_select_customer: five final view fields, set once by a subclass
 * constructor, plus static factories. Every inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with this one layout id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take it. Callers
 * get back a concrete binding whose fields point at views inside the inflated tree.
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
 * Holds R.layout.activity_select_customer: the search row, the paged list and the create
 * button. Its screens find these views by id.
 */
public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateCustomer;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass passes the views in this exact order after mapping ids. _localFieldCount goes to
   * the parent, which tracks that many observable fields.
   */
  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateCustomer, Button btnSearch, EditText etSearch,
      SwipeRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCustomer = btnCreateCustomer;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout's root gets no parent-derived layout parameters
    // until someone adds it to a container.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, null, false, component);
  }

  @NonNull
  public static ActivitySelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view.
    return (ActivitySelectCustomerBinding)bind(component, view, R.layout.activity_select_customer);
  }
}
