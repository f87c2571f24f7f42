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
import com.torvitor.zsyt.widget.EmptyView;

/**
 * Holds typed references to the two id'd views of R.layout.fragment_natural.
 */
public abstract class FragmentNaturalBinding extends ViewDataBinding {
  /**
   * This is com.torvitor.zsyt.widget.EmptyView. FragmentNeedBuyDaishenpiBinding uses a different
   * class with the same simple name, and the two are not interchangeable.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentNaturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView rvList) {
    // The base class sizes its observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_natural, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_natural. With attachToRoot true, root must be non-null.
    return ViewDataBinding.<FragmentNaturalBinding>inflateInternal(inflater, R.layout.fragment_natural, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_natural, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentNaturalBinding>inflateInternal(inflater, R.layout.fragment_natural, null, false, component);
  }

  public static FragmentNaturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNaturalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated R.layout.fragment_natural.
    return (FragmentNaturalBinding)bind(component, view, R.layout.fragment_natural);
  }
}
