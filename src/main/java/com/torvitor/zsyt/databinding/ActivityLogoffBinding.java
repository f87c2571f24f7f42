/*
 * Exposes the log-off screen's only button and static factories that create a binding for
 * R.layout.activity_logoff. The factories either inflate the layout or attach to an already
 * inflated view. The layout has no bindable variable, so callers use btnLogoff directly.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_logoff: the account log-off button.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogoff;

  /**
   * No variables are observed, so the subclass passes 0 as the local field count.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogoff = btnLogoff;
  }

  /**
   * Uses the default component. root and attachToRoot mean the same as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the detached tree.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_logoff, using the default component.
   */
  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component variant is deprecated. The default-component overload above is the one to call.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
