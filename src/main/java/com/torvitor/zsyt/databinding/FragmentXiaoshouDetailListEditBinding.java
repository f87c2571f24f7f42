/*
 * Holds typed references to the empty view, the RecyclerView and the total-price text view of the
 * fragment_xiaoshou_detail_list_edit layout. It offers static ways to inflate the layout or attach
 * to an existing view. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins, which hand the layout id to ViewDataBinding. The three final fields
 * are set once when the binding is built.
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
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.PriceTextView;

/**
 * A subclass locates the views; the static methods return it typed as this class.
 */
public abstract class FragmentXiaoshouDetailListEditBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PriceTextView tvTotalPrice;

  /**
   * Views arrive in field order from the subclass; _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected FragmentXiaoshouDetailListEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList, PriceTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentXiaoshouDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaoshouDetailListEditBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiaoshouDetailListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaoshouDetailListEditBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_list_edit, null, false, component);
  }

  public static FragmentXiaoshouDetailListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaoshouDetailListEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_xiaoshou_detail_list_edit.
    return (FragmentXiaoshouDetailListEditBinding)bind(component, view, R.layout.fragment_xiaoshou_detail_list_edit);
  }
}
