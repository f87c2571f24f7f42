/*
 * Gives typed access to the three views of R.layout.activity_order_detail_list: emptyView, rvList
 * and title, each assigned once by the protected constructor. The static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They delegate to
 * the Object-component variants, which pass the layout id on to ViewDataBinding.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ActivityOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * The parameter order is emptyView, rvList, title, and callers must keep it, since each argument
   * is stored in the field of the same name.
   */
  protected ActivityOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.title = title;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailListBinding>inflateInternal(inflater, R.layout.activity_order_detail_list, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false, so the root view comes back without a
   * parent.
   */
  @NonNull
  public static ActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailListBinding>inflateInternal(inflater, R.layout.activity_order_detail_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order_detail_list rather than creating a new one.
   */
  public static ActivityOrderDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrderDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view: the binding returned for
    // R.layout.activity_order_detail_list is of this class.
    return (ActivityOrderDetailListBinding)bind(component, view, R.layout.activity_order_detail_list);
  }
}
