/*
 * Exposes the nine id'd views of R.layout.activity_create_fapiao_address as public final fields: a
 * save Button, a default CheckBox, the city TextView and six EditTexts. Static factories inflate
 * that layout or bind an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads send the
 * fixed layout id to ViewDataBinding.inflateInternal or bind. No variables are declared, so
 * callers fill and read the form through these fields.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

/**
 * Holds typed references to the id'd views of R.layout.activity_create_fapiao_address (1.0.0 invoice address form).
 */
public abstract class ActivityCreateFapiaoAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDefault;

  /**
   * Despite the tv prefix, this and every tv field except tvSelectCity is an EditText, so user
   * input is read with getText().
   */
  @NonNull
  public final EditText tvDetailAddress;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final EditText tvPhone;

  /**
   * Unlike the other tv fields this is a plain TextView, so its text is set by code rather than
   * typed into.
   */
  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final EditText tvShr;

  @NonNull
  public final EditText tvYoubian;

  /**
   * The nine views must arrive in field order; the implementing class takes them from binding
   * slots 1 to 9 and passes 0 observed fields.
   */
  protected ActivityCreateFapiaoAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      CheckBox cbDefault,
      EditText tvDetailAddress,
      EditText tvMobile,
      EditText tvNickname,
      EditText tvPhone,
      TextView tvSelectCity,
      EditText tvShr,
      EditText tvYoubian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbDefault = cbDefault;
    this.tvDetailAddress = tvDetailAddress;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSelectCity = tvSelectCity;
    this.tvShr = tvShr;
    this.tvYoubian = tvYoubian;
  }

  @NonNull
  public static ActivityCreateFapiaoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_fapiao_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFapiaoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCreateFapiaoAddressBinding>inflateInternal(inflater, R.layout.activity_create_fapiao_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFapiaoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_fapiao_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFapiaoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityCreateFapiaoAddressBinding>inflateInternal(inflater, R.layout.activity_create_fapiao_address, null, false, component);
  }

  public static ActivityCreateFapiaoAddressBinding bind(@NonNull View view) {
    // Uses the default component and then the same layout-id lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateFapiaoAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of an inflated
    // R.layout.activity_create_fapiao_address.
    return (ActivityCreateFapiaoAddressBinding)bind(component, view, R.layout.activity_create_fapiao_address);
  }
}
