/*
 * Wraps the views of R.layout.activity_forget_pwd together with one ForgetViewModel property, and
 * provides the static ways to get an instance. inflate builds a new view tree and bind attaches to
 * a tree that is already inflated. Each overload without a component argument takes
 * DataBindingUtil's default component and delegates to its deprecated sibling, which hands the
 * layout id to the ViewDataBinding helpers. A concrete subclass looks up the views, passes them to
 * the protected constructor and implements setViewModel, while callers reach the views through the
 * final fields.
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel;
import com.torvitor.zsyt.widget.PasswordLevelView;

/**
 * Holds R.layout.activity_forget_pwd. The account, code and password inputs and the get-code
 * button are bound two-way to the ForgetViewModel variable.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * view of the tree this binding was made for.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSelectAccount;

  @NonNull
  public final PasswordLevelView pwdLevel;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvSelectAccount;

  @Bindable
  protected ForgetViewModel mViewModel;

  /**
   * Receives views the subclass has already found. The component, root and count of observed local
   * fields go to ViewDataBinding before any field is stored.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etCode, EditText etPwd, ImageView imgEye, LinearLayout llBack,
      LinearLayout llSelectAccount, PasswordLevelView pwdLevel, TitleView title,
      TextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imgEye = imgEye;
    this.llBack = llBack;
    this.llSelectAccount = llSelectAccount;
    this.pwdLevel = pwdLevel;
    this.title = title;
    this.tvSelectAccount = tvSelectAccount;
  }

  /**
   * Abstract, so the implementing subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    // Returns the field as it is, which gives null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component, but the non-deprecated overloads still
    // route through it.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so no parent layout parameters apply to the
    // root.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Creates no views and works on the existing tree instead.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result down to this binding type.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
