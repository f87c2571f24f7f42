/*
 * Gives typed access to the ImageView and TextView of R.layout.activity_common_image_single, plus
 * static factories that inflate that layout or bind an already inflated view. Each overload
 * without a component delegates with DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload. That overload passes the fixed layout id to ViewDataBinding.inflateInternal
 * or bind.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_common_image_single: one image (ivImage) and the text shown when it
 * cannot be loaded (tvInfo).
 */
public abstract class ActivityCommonImageSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  /**
   * The implementing class reads these two views from binding slots 2 and 1 and passes 0 as
   * _localFieldCount.
   */
  protected ActivityCommonImageSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityCommonImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCommonImageSingleBinding>inflateInternal(inflater, R.layout.activity_common_image_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ActivityCommonImageSingleBinding>inflateInternal(inflater, R.layout.activity_common_image_single, null, false, component);
  }

  @NonNull
  public static ActivityCommonImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImageSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of an inflated
    // R.layout.activity_common_image_single.
    return (ActivityCommonImageSingleBinding)bind(component, view, R.layout.activity_common_image_single);
  }
}
