/*
 * Holds typed references to the empty view and the RecyclerView of the
 * fragment_xiaoshou_detail_list layout, and gives static ways to inflate it or attach to an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins, which pass the layout id to ViewDataBinding. Both fields are final
 * and are set once when the binding is built.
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

public abstract class FragmentXiaoshouDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass supplies both views after locating them; _localFieldCount is passed on unchanged.
   */
  protected FragmentXiaoshouDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentXiaoshouDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaoshouDetailListBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiaoshouDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaoshouDetailListBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_list, null, false, component);
  }

  public static FragmentXiaoshouDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaoshouDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_xiaoshou_detail_list.
    return (FragmentXiaoshouDetailListBinding)bind(component, view, R.layout.fragment_xiaoshou_detail_list);
  }
}
