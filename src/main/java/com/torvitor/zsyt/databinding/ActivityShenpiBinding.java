/*
 * Typed holder for the activity_shenpi layout, exposing the root LinearLayout as llBack together
 * with the title bar, a TopTabView and a ViewPager2. Static inflate overloads build the layout
 * from a LayoutInflater, and bind overloads wrap an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_shenpi.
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

public abstract class ActivityShenpiBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, because the subclass passes slot 0 of its binding array here.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityShenpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TopTabView tabView, TitleView title, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tabView = tabView;
    this.title = title;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShenpiBinding>inflateInternal(inflater, R.layout.activity_shenpi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShenpiBinding>inflateInternal(inflater, R.layout.activity_shenpi, null, false, component);
  }

  public static ActivityShenpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShenpiBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already attached to this layout root or creates one; the
    // cast expects an activity_shenpi root.
    return (ActivityShenpiBinding)bind(component, view, R.layout.activity_shenpi);
  }
}
