/*
 * Exposes the login screen's views as final fields and one bindable LoginViewModel, and offers
 * static factories that either inflate R.layout.activity_login or wrap a view tree that was
 * already inflated from it. The concrete subclass stores the model and does the actual view
 * updates. Callers usually call inflate or bind, then setViewModel, and reach views through the
 * fields.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.account.login.vm.LoginViewModel;

/**
 * Holds R.layout.activity_login. The account and password inputs and the agreement check box
 * are bound two-way to the LoginViewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPasswd;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTestApk;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPasswd, ImageView imgEye, LinearLayout llBack,
      LinearLayout llTestApk, TextView tvForget, TextView tvPrivacy, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPasswd = etPasswd;
    this.imgEye = imgEye;
    this.llBack = llBack;
    this.llTestApk = llTestApk;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null makes the
   * next pass show empty text and an unchecked box.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached and the caller adds
   * binding.getRoot() where it belongs.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was inflated from R.layout.activity_login elsewhere, using the default
   * component.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
