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
 * Holds the one id'd view of R.layout.fragment_goods_chart.
 */
public abstract class FragmentGoodsChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentGoodsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentGoodsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_goods_chart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsChartBinding>inflateInternal(inflater, R.layout.fragment_goods_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_goods_chart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsChartBinding>inflateInternal(inflater, R.layout.fragment_goods_chart, null, false, component);
  }

  public static FragmentGoodsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGoodsChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsChartBinding)bind(component, view, R.layout.fragment_goods_chart);
  }
}
