/*
 * Exposes the views of the activity_real_name_preview layout as final fields: an edit button, the
 * title, the root LinearLayout and five text views for name, sex, phone, ID card and real-name
 * time. It also supplies static factories that inflate the layout or bind an existing view. No
 * bindable variable is declared here. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_real_name_preview, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

public abstract class ActivityRealNamePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealNameTime;

  @NonNull
  public final TextView tvSex;

  /**
   * Views arrive from the concrete subclass after it finds them in the inflated hierarchy. The
   * local field count is passed unchanged to ViewDataBinding.
   */
  protected ActivityRealNamePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, LinearLayout llBack, TitleView title, TextView tvIdCard,
      TextView tvName, TextView tvPhone, TextView tvRealNameTime, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.llBack = llBack;
    this.title = title;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealNameTime = tvRealNameTime;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityRealNamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result to this binding type for the preview layout id.
    return ViewDataBinding.<ActivityRealNamePreviewBinding>inflateInternal(inflater, R.layout.activity_real_name_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNamePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityRealNamePreviewBinding>inflateInternal(inflater, R.layout.activity_real_name_preview, null, false, component);
  }

  public static ActivityRealNamePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNamePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_real_name_preview for this cast to hold.
    return (ActivityRealNamePreviewBinding)bind(component, view, R.layout.activity_real_name_preview);
  }
}
