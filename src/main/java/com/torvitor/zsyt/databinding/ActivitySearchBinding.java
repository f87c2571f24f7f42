/*
 * Gives typed access to the three views of R.layout.activity_search, plus static entry points that
 * create or attach the binding. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind works on a view that was already
 * inflated from that layout. There are no bound variables, so the fields are ready as soon as an
 * instance exists.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_search: the back icon, the search input and the search action.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each view is set once here, already cast by the subclass, in this parameter order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivLeft, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.tvSearch = tvSearch;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the inflated view is also added to
   * it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the root view.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
