/*
 * Exposes the provider layout's title, list and refresh container as final fields set once by the
 * constructor. It also offers static factories that inflate R.layout.activity_provider or bind a
 * root already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the work through ViewDataBinding.
 * The concrete subclass finds the three views by id and casts them before calling the constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_provider: the title bar and the list, and the (disabled) refresh layout
 * around the list.
 */
public abstract class ActivityProviderBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * Stores views the subclass has already found and cast. Parameters run in field-name order
   * (refresh, list, title), and callers must pass them in that order.
   */
  protected ActivityProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rvList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory in this type inflates activity_provider.
    return ViewDataBinding.<ActivityProviderBinding>inflateInternal(inflater, R.layout.activity_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached and its root gets no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityProviderBinding>inflateInternal(inflater, R.layout.activity_provider, null, false, component);
  }

  @NonNull
  public static ActivityProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_provider tree, because the binding found for it is cast
    // to this type.
    return (ActivityProviderBinding)bind(component, view, R.layout.activity_provider);
  }
}
