/*
 * Gives typed access to the three views of the activity_app_intro layout and static factories that
 * inflate it or bind to an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding, which creates the concrete subclass. That subclass finds the views and
 * fills the final fields through the protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

public abstract class ActivityAppIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webview;

  /**
   * Invoked only by the concrete subclass; llBack, title and webview must be the views found in
   * activity_app_intro, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAppIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TitleView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.title = title;
    this.webview = webview;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new view stays
   * detached.
   */
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container layout parameters yet.
   */
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, null, false, component);
  }

  /**
   * Expects a view inflated from activity_app_intro, since that layout id is what the library uses
   * to pick this binding.
   */
  public static ActivityAppIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppIntroBinding)bind(component, view, R.layout.activity_app_intro);
  }
}
