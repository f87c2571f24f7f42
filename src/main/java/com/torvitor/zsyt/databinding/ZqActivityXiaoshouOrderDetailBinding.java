/*
 * Gives typed access to the seven views of the zq_activity_xiaoshou_order_detail layout: one
 * button, two linear layouts, a NeedBuyShenpiDetailTabView, a TitleView, a plain view and a
 * ViewPager2. Instances are created only through the static inflate and bind factories. These
 * delegate to the data binding library with this layout id and cast its result to this type. The
 * protected constructor is where the subclass fills each final field once, after the base class
 * stores the component, root and local field count.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.NeedBuyShenpiDetailTabView;

public abstract class ZqActivityXiaoshouOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetPay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final NeedBuyShenpiDetailTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Argument order must match what the subclass passes. A new view in the layout needs a field, a
   * parameter here and a subclass argument added together.
   */
  protected ZqActivityXiaoshouOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetPay, LinearLayout llBack, LinearLayout llFuncGroup,
      NeedBuyShenpiDetailTabView tabView, TitleView title, View view1, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPay = btnGetPay;
    this.llBack = llBack;
    this.llFuncGroup = llFuncGroup;
    this.tabView = tabView;
    this.title = title;
    this.view1 = view1;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ZqActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot true adds the tree to root, and a non-null
    // root supplies layout parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library mapping zq_activity_xiaoshou_order_detail to a subclass of
    // this class.
    return (ZqActivityXiaoshouOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZqActivityXiaoshouOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order_detail, null, false, component);
  }

  public static ZqActivityXiaoshouOrderDetailBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Routes the view and this layout id through the base class's static bind helper, whose result
    // is cast here.
    return (ZqActivityXiaoshouOrderDetailBinding)bind(component, view, R.layout.zq_activity_xiaoshou_order_detail);
  }
}
