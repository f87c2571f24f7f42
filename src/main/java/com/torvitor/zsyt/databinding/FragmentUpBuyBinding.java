/*
 * Declares the abstract binding for the fragment_up_buy layout and exposes a tab layout, an empty
 * view, a swipe refresh layout and a recycler view as final fields. Instances come from two
 * inflate paths and one bind path. The public overloads supply DataBindingUtil's default component
 * and defer to deprecated overloads that take the component as Object. Those call ViewDataBinding,
 * which inflates the layout or wraps an existing view and returns the subclass instance, and the
 * constructor only stores the views it is given.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melvodor.framwork.widget.EmptyView;
import com.torvitor.zsyt.R;

public abstract class FragmentUpBuyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabList;

  /**
   * The parameter order is alphabetical by field name, so a subclass must pass the tab layout last
   * even though its id is registered first.
   */
  protected FragmentUpBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SwipeRefreshLayout refresh, RecyclerView rvList, TabLayout tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tabList = tabList;
  }

  @NonNull
  public static FragmentUpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpBuyBinding>inflateInternal(inflater, R.layout.fragment_up_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without a parent; the caller decides where it goes.
    return ViewDataBinding.<FragmentUpBuyBinding>inflateInternal(inflater, R.layout.fragment_up_buy, null, false, component);
  }

  public static FragmentUpBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_up_buy layout, since the binding looked
    // up is the one for that layout id.
    return (FragmentUpBuyBinding)bind(component, view, R.layout.fragment_up_buy);
  }
}
