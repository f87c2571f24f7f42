/*
 * Declares the typed references for the editable detail list layout and the static ways to obtain
 * them. Besides the EmptyView and RecyclerView, it exposes a PriceTextView, tvTotalPrice. inflate
 * builds fragment_need_buy_detail_list_edit, and bind wraps a view already inflated from it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which delegate to the ViewDataBinding helpers.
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
import com.torvitor.zsyt.widget.PriceTextView;

public abstract class FragmentNeedBuyDetailListEditBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvTotalPrice is the only PriceTextView among the three views held here.
   */
  @NonNull
  public final PriceTextView tvTotalPrice;

  /**
   * A subclass must supply the views in this order: EmptyView, RecyclerView, PriceTextView; each
   * is stored once in a final field.
   */
  protected FragmentNeedBuyDetailListEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList, PriceTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentNeedBuyDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return ViewDataBinding.<FragmentNeedBuyDetailListEditBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedBuyDetailListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentNeedBuyDetailListEditBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list_edit, null, false, component);
  }

  public static FragmentNeedBuyDetailListEditBinding bind(@NonNull View view) {
    // getDefaultComponent may return null if no default component has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedBuyDetailListEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding having been created for this layout id.
    return (FragmentNeedBuyDetailListEditBinding)bind(component, view, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_list_edit);
  }
}
