/*
 * Exposes the notice screen's two clickable rows and their text views as final fields, and offers
 * static factories that inflate R.layout.activity_notice or attach to an existing tree. The layout
 * has no bindable variable, so callers fill tvMessage, tvOaTitle, tvOaContent and tvUnread and
 * attach click handlers to the rows themselves.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_notice: the qualification message row and the OA notice row with
 * its unread count.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBenyuan;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOaContent;

  @NonNull
  public final TextView tvOaTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * All views are resolved from the inflated tree by the subclass, in the order of the parameters.
   * _localFieldCount is the number of observed slots it keeps.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBenyuan, LinearLayout llMessage, TextView tvMessage, TextView tvOaContent,
      TextView tvOaTitle, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBenyuan = llBenyuan;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvOaContent = tvOaContent;
    this.tvOaTitle = tvOaTitle;
    this.tvUnread = tvUnread;
  }

  /**
   * Uses the default component. root and attachToRoot mean the same as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // typed for it.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller adds binding.getRoot() to the window or to a container.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_notice, using the default component.
   */
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component variant is deprecated. The default-component overload above is the one to call.
   */
  @NonNull
  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
