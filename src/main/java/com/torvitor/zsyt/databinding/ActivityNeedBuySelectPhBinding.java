/*
 * Exposes the batch number screen's RecyclerView and static factories for
 * R.layout.activity_need_buy_select_ph. The factories inflate the layout or wrap a tree that is
 * already inflated. The layout has no bindable variable, so callers set the adapter and layout
 * manager on rvList themselves.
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

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_need_buy_select_ph: the batch number list.
 */
public abstract class ActivityNeedBuySelectPhBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The list is resolved from the inflated tree by the subclass. _localFieldCount is its number of
   * observed slots.
   */
  protected ActivityNeedBuySelectPhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Uses the default component. root and attachToRoot mean the same as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // typed for it.
    return ViewDataBinding.<ActivityNeedBuySelectPhBinding>inflateInternal(inflater, R.layout.activity_need_buy_select_ph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the detached tree.
   */
  @NonNull
  public static ActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeedBuySelectPhBinding>inflateInternal(inflater, R.layout.activity_need_buy_select_ph, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityNeedBuySelectPhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component variant is deprecated. The overload above passes the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityNeedBuySelectPhBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeedBuySelectPhBinding)bind(component, view, R.layout.activity_need_buy_select_ph);
  }
}
