/*
 * Gives typed access to the views of the activity_yaohuo_shenpi_detail layout: a title view, a top
 * tab strip, a ViewPager2, a function row with two buttons, and the root LinearLayout as llBack.
 * Callers get an instance in one of two ways. An inflate overload inflates the layout resource
 * through ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that
 * layout. Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 * Only a subclass such as ActivityYaohuoShenpiDetailBindingImpl reaches the protected constructor;
 * it looks the views up and passes them in.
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
import com.torvitor.zsyt.widget.tabview.TopTabView;

public abstract class ActivityYaohuoShenpiDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShenpi;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Arguments are matched to fields by position only. The two Buttons share a type, as do the two
   * LinearLayouts, so swapping either pair in a subclass call would still compile but point each
   * field at the wrong view.
   */
  protected ActivityYaohuoShenpiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnShenpi, LinearLayout llBack,
      LinearLayout llFuncGroup, TopTabView tabView, TitleView title, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnShenpi = btnShenpi;
    this.llBack = llBack;
    this.llFuncGroup = llFuncGroup;
    this.tabView = tabView;
    this.title = title;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityYaohuoShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaohuoShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYaohuoShenpiDetailBinding>inflateInternal(inflater, R.layout.activity_yaohuo_shenpi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYaohuoShenpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaohuoShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityYaohuoShenpiDetailBinding>inflateInternal(inflater, R.layout.activity_yaohuo_shenpi_detail, null, false, component);
  }

  public static ActivityYaohuoShenpiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYaohuoShenpiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, so view is expected to be the root of a tree
    // inflated from activity_yaohuo_shenpi_detail.
    return (ActivityYaohuoShenpiDetailBinding)bind(component, view, R.layout.activity_yaohuo_shenpi_detail);
  }
}
