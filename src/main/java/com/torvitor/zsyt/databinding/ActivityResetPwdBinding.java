/*
 * Declares the reset-password binding type: typed fields for the views of
 * R.layout.activity_reset_pwd, the mViewModel slot that its bound expressions read, and static
 * inflate and bind entry points. The view model is set through the abstract setViewModel, which
 * the concrete subclass implements so that it can flag a rebind. getViewModel only returns the
 * stored reference, which is null until the view model is set. Inflation and binding go through
 * ViewDataBinding, using the default component unless the caller passes one.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel;
import com.torvitor.zsyt.widget.PasswordLevelView;

/**
 * Holds R.layout.activity_reset_pwd. The old password input and the two new password inputs
 * (etPwd, etPwd2) are bound two-way to the ResetPasswordViewModel variable.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgEye2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final PasswordLevelView pwdLevel;

  @NonNull
  public final PasswordLevelView pwdLevel2;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Stores the views it is given. The old password input is not among them, so it is reached only
   * through the binding's own expressions.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, EditText etPwd, EditText etPwd2, ImageView imgEye, ImageView imgEye2,
      LinearLayout llBack, PasswordLevelView pwdLevel, PasswordLevelView pwdLevel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.imgEye = imgEye;
    this.imgEye2 = imgEye2;
    this.llBack = llBack;
    this.pwdLevel = pwdLevel;
    this.pwdLevel2 = pwdLevel2;
  }

  /**
   * The subclass stores viewModel and schedules a rebind. Null is accepted and empties the bound
   * inputs on the next pass.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns the reference as stored, with no copy and no fallback when it is null.
    return mViewModel;
  }

  /**
   * Inflates with the default component. The view model is still null afterwards, so the inputs
   * show nothing until setViewModel is called.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the root view.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Wraps an already inflated activity_reset_pwd view. As with inflate, setViewModel still has to
   * be called.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
