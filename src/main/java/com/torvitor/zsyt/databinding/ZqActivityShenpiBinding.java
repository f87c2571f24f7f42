/*
 * Gives typed access to the zq_activity_shenpi layout: a TitleView, a ShenpiTabView above a
 * ViewPager2, a plain view and the LinearLayout exposed as llBack. The layout declares no bindable
 * variable, so this binding only holds views. All inflate and bind overloads resolve against the
 * one layout id via ViewDataBinding. DataBindingUtil's default component is used when the caller
 * passes none.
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
import com.torvitor.zsyt.widget.ShenpiTabView;

public abstract class ZqActivityShenpiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ShenpiTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Stores views the subclass has already cast; each final field is set exactly once here.
   */
  protected ZqActivityShenpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, ShenpiTabView tabView, TitleView title, View view1, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tabView = tabView;
    this.title = title;
    this.view1 = view1;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ZqActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the root's binding.
    return ViewDataBinding.<ZqActivityShenpiBinding>inflateInternal(inflater, R.layout.zq_activity_shenpi, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityShenpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ZqActivityShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must insert the returned root.
    return ViewDataBinding.<ZqActivityShenpiBinding>inflateInternal(inflater, R.layout.zq_activity_shenpi, null, false, component);
  }

  public static ZqActivityShenpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ZqActivityShenpiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from this layout; the cast assumes that view was inflated
    // from zq_activity_shenpi.
    return (ZqActivityShenpiBinding)bind(component, view, R.layout.zq_activity_shenpi);
  }
}
