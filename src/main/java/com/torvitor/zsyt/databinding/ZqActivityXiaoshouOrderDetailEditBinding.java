/*
 * Gives typed access to the eight views of the zq_activity_xiaoshou_order_detail_edit layout: two
 * buttons, two linear layouts, a NeedBuyShenpiDetailTabView, a TitleView, a plain view and a
 * ViewPager2. The static inflate and bind factories are the only way to obtain an instance. They
 * delegate to the data binding library with this layout id and cast the binding it returns for
 * that id. The protected constructor lets the subclass assign each final field once, after the
 * base class has stored the component, the root view and the local field count.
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

public abstract class ZqActivityXiaoshouOrderDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShenpi;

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
   * The subclass passes views in this exact order. Changing the layout's id'd views means updating
   * the fields, this signature and the subclass call together.
   */
  protected ZqActivityXiaoshouOrderDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnShenpi, LinearLayout llBack,
      LinearLayout llFuncGroup, NeedBuyShenpiDetailTabView tabView, TitleView title, View view1,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnShenpi = btnShenpi;
    this.llBack = llBack;
    this.llFuncGroup = llFuncGroup;
    this.tabView = tabView;
    this.title = title;
    this.view1 = view1;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ZqActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the library's default component. attachToRoot true adds the tree to root, and
    // a non-null root gives the inflated root its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on zq_activity_xiaoshou_order_detail_edit being mapped by the library to a
    // subclass of this class.
    return (ZqActivityXiaoshouOrderDetailEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout parameters;
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot is what makes this form equivalent to inflating with
    // no parent.
    return (ZqActivityXiaoshouOrderDetailEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order_detail_edit, null, false, component);
  }

  public static ZqActivityXiaoshouOrderDetailEditBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component, rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ZqActivityXiaoshouOrderDetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and this layout id to the base class's static bind helper; its
    // result is cast to this type.
    return (ZqActivityXiaoshouOrderDetailEditBinding)bind(component, view, R.layout.zq_activity_xiaoshou_order_detail_edit);
  }
}
