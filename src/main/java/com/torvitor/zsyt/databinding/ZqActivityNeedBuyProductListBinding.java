/*
 * Abstract binding for the goods-list layout: it exposes the RecyclerView and the bindable view
 * model field, and leaves setViewModel to the generated subclass. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component. The two inflate paths reach
 * inflateInternal, and the bind path uses ViewDataBinding.bind.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.SZQNeedBuyProductListViewModel;

/**
 * Holds R.layout.zq_activity_need_buy_product_list: the goods list of one SZQ want-goods
 * application, with its view model as the layout variable.
 */
public abstract class ZqActivityNeedBuyProductListBinding extends ViewDataBinding {
  /**
   * Filled from the rv_list slot and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until setViewModel is called; getViewModel returns this field directly.
   */
  @Bindable
  protected SZQNeedBuyProductListViewModel mViewModel;

  protected ZqActivityNeedBuyProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable SZQNeedBuyProductListViewModel viewModel);

  @Nullable
  public SZQNeedBuyProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZqActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ZqActivityNeedBuyProductListBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no parent to resolve against
    // until the view is attached.
    return ViewDataBinding.<ZqActivityNeedBuyProductListBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_product_list, null, false, component);
  }

  @NonNull
  public static ZqActivityNeedBuyProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZqActivityNeedBuyProductListBinding)bind(component, view, R.layout.zq_activity_need_buy_product_list);
  }
}
