/*
 * Exposes the main screen's container and bottom tab bar as final fields, and offers static
 * factories that inflate R.layout.activity_main or attach to an existing tree. The layout has no
 * bindable variable, so callers work with tabMain and vpMain directly, for example to swap
 * fragments and respond to tab changes.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.BottomTabView;

/**
 * Holds R.layout.activity_main: the container the tab fragments replace into (vpMain) and the
 * bottom tab bar (tabMain).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabView tabMain;

  @NonNull
  public final FragmentContainerView vpMain;

  /**
   * The views are resolved from the inflated tree by the subclass. _localFieldCount is the number
   * of observed slots it keeps.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabView tabMain, FragmentContainerView vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  /**
   * Uses the default component. root and attachToRoot mean the same as in LayoutInflater.inflate,
   * so passing true returns a binding whose root is already added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must add binding.getRoot() itself, usually through
   * setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_main, using the default component.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
