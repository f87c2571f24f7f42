/*
 * Abstract binding for the settings layout that exposes three MenuItemView rows as final fields
 * and offers static ways to create it. Each inflate overload without a component argument forwards
 * to its deprecated twin, passing the default component from DataBindingUtil; that twin calls
 * inflateInternal with R.layout.activity_setting. The bind pair does the same for a view that is
 * already inflated. The concrete subclass supplies the row views through the protected
 * constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Base binding for R.layout.activity_setting: the agreement, privacy and logout rows of the
 * settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView itemLogout;

  @NonNull
  public final MenuItemView itemUserAgreement;

  @NonNull
  public final MenuItemView itemYinsi;

  /**
   * The row references are stored once here and, being final, are never reassigned, so callers may
   * hold them for the life of the binding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemView itemLogout, MenuItemView itemUserAgreement, MenuItemView itemYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogout = itemLogout;
    this.itemUserAgreement = itemUserAgreement;
    this.itemYinsi = itemYinsi;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
