/*
 * Gives typed access to the two id-carrying views of the customer screen layout, and creates
 * instances either by inflating that layout or by binding a view tree that already exists. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin is where inflateInternal or the library bind is finally called with
 * R.layout.activity_customer. The view fields are assigned once in the constructor and keep those
 * views for the life of the binding.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Holds R.layout.activity_customer: the top tabs (tabMain) over the pager of customer detail
 * pages (vpMain).
 */
public abstract class ActivityCustomerBinding extends ViewDataBinding {
  /**
   * The TopTabView the Impl takes from mapBindings slot 1.
   */
  @NonNull
  public final TopTabView tabMain;

  /**
   * The ViewPager2 the Impl takes from mapBindings slot 2.
   */
  @NonNull
  public final ViewPager2 vpMain;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * ActivityCustomerBindingImpl passes 0 because this layout binds no data.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTabView tabMain, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-view layout attributes that need a parent have no effect
    // until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already has a binding recorded on it, the library hands back that object rather
    // than building a new one.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}
