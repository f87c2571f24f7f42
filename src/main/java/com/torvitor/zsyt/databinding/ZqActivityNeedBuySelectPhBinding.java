/*
 * Gives typed access to the views of the zq_activity_need_buy_select_ph layout and holds a
 * bindable SZQSelectPHViewModel. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id. When the caller gives no component,
 * DataBindingUtil's default component is passed. A concrete subclass finds the views, passes them
 * to the constructor and implements setViewModel; the view fields are final and set once.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.SZQSelectPHViewModel;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ZqActivityNeedBuySelectPhBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View view1;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected SZQSelectPHViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it may watch.
   */
  protected ZqActivityNeedBuySelectPhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView rvList, TitleView title, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.title = title;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable SZQSelectPHViewModel viewModel);

  @Nullable
  public SZQSelectPHViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZqActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so that overload does
    // the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for its root view.
    return ViewDataBinding.<ZqActivityNeedBuySelectPhBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_select_ph, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityNeedBuySelectPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ZqActivityNeedBuySelectPhBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_select_ph, null, false, component);
  }

  public static ZqActivityNeedBuySelectPhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ZqActivityNeedBuySelectPhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast relies
    // on the layout id matching that view.
    return (ZqActivityNeedBuySelectPhBinding)bind(component, view, R.layout.zq_activity_need_buy_select_ph);
  }
}
