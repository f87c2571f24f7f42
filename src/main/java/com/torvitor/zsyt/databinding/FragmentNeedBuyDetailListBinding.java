/*
 * Declares the typed references for the detail list layout, an EmptyView and a RecyclerView, and
 * the static ways to obtain them. inflate builds fragment_need_buy_detail_list, and bind wraps a
 * view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated versions, which call the
 * ViewDataBinding helpers. A subclass passes both views to the protected constructor once.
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

import com.melvodor.framwork.widget.EmptyView;

public abstract class FragmentNeedBuyDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass must supply the EmptyView first and the RecyclerView second; both are stored in
   * final fields.
   */
  protected FragmentNeedBuyDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentNeedBuyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the caller
    // attaches the root.
    return ViewDataBinding.<FragmentNeedBuyDetailListBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedBuyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<FragmentNeedBuyDetailListBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list, null, false, component);
  }

  public static FragmentNeedBuyDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedBuyDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding having been created for this layout id.
    return (FragmentNeedBuyDetailListBinding)bind(component, view, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list);
  }
}
