/*
 * Gives typed access to the views of the zq_activity_order_detail_list layout, including the
 * llProvider row, and holds a bindable SZQProductListViewModel. All inflate and bind overloads
 * resolve against that one layout id through ViewDataBinding. Callers without a component get
 * DataBindingUtil's default. A subclass supplies the located views and setViewModel; each view
 * field is final and assigned once in the constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.order.szq.vm.SZQProductListViewModel;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ZqActivityOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * Stays null until setViewModel is called; getViewModel hands back the stored reference
   * unchanged.
   */
  @Bindable
  protected SZQProductListViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ZqActivityOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, LinearLayout llProvider, RecyclerView rvList,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llProvider = llProvider;
    this.rvList = rvList;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SZQProductListViewModel viewModel);

  @Nullable
  public SZQProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZqActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding tied to
    // the inflated root.
    return ViewDataBinding.<ZqActivityOrderDetailListBinding>inflateInternal(inflater, R.layout.zq_activity_order_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root must be placed in a hierarchy by the caller.
    return ViewDataBinding.<ZqActivityOrderDetailListBinding>inflateInternal(inflater, R.layout.zq_activity_order_detail_list, null, false, component);
  }

  public static ZqActivityOrderDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ZqActivityOrderDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from zq_activity_order_detail_list.
    return (ZqActivityOrderDetailListBinding)bind(component, view, R.layout.zq_activity_order_detail_list);
  }
}
