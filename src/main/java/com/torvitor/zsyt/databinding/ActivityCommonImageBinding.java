/*
 * Gives typed access to the image ViewPager2 of R.layout.activity_common_image, plus static
 * factories that inflate that layout or bind an already inflated view. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload. That overload passes the fixed layout id to ViewDataBinding.inflateInternal or bind.
 * This class declares no variables, so the pager reference is all it carries.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_common_image: the pager that pages through the images.
 */
public abstract class ActivityCommonImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields by it; the
   * implementing class passes 0.
   */
  protected ActivityCommonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImage = vpImage;
  }

  @NonNull
  public static ActivityCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCommonImageBinding>inflateInternal(inflater, R.layout.activity_common_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ActivityCommonImageBinding>inflateInternal(inflater, R.layout.activity_common_image, null, false, component);
  }

  @NonNull
  public static ActivityCommonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of an inflated
    // R.layout.activity_common_image.
    return (ActivityCommonImageBinding)bind(component, view, R.layout.activity_common_image);
  }
}
