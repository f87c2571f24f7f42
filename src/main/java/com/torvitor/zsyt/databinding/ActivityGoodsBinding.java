/*
 * Declares the binding type for the activity_goods layout, holding four final view fields: the
 * root LinearLayout, a TopTabView, a TitleView and a ViewPager2. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(), then hand off to the deprecated overloads,
 * which inflate or bind R.layout.activity_goods and cast the result to this type.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Views are assigned in parameter order. The caller must pass them in that order, because a swap
   * of two views of the same type would still compile.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TopTabView tabView, TitleView title, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tabView = tabView;
    this.title = title;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return (ActivityGoodsBinding)ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add the returned root view to a container
    // itself.
    return (ActivityGoodsBinding)ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_goods, otherwise the cast to this type can fail.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
