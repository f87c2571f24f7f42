/*
 * Gives typed access to the views of the fragment_me layout and provides the static entry points
 * that create or attach a binding for it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.fragment_me. When the caller supplies no binding
 * component, the default one is passed. A concrete subclass fills each final field once in the
 * constructor from the mapped view array, so callers read views directly instead of looking them
 * up by id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final LinearLayout llAboutUs;

  /**
   * Despite the ll prefix this field is a ConstraintLayout, so code that treats it as a
   * LinearLayout will not compile against it.
   */
  @NonNull
  public final ConstraintLayout llBack;

  @NonNull
  public final LinearLayout llBumen;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llFaceSwitch;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFaceState;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters are in alphabetical order of field name, and the subclass passes its casts in
   * exactly this order. If a view is inserted here without a matching cast in the same position, a
   * neighbouring field receives the wrong view or the cast fails at run time.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ImageView imgBackground, ImageView imgFace, ImageView imgRealName,
      LinearLayout llAboutUs, ConstraintLayout llBack, LinearLayout llBumen, LinearLayout llChange,
      LinearLayout llChangeAccount, LinearLayout llExit, LinearLayout llExpire,
      LinearLayout llFaceSwitch, LinearLayout llResetPwd, LinearLayout llUnregister,
      LinearLayout llVideo, LinearLayout llXieyi, LinearLayout llYinsi, TextView tvAccount,
      TextView tvChange, TextView tvCity, TextView tvDepartment, TextView tvExpireTime,
      TextView tvFaceState, TextView tvName) {
    // The subclass passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBackground = imgBackground;
    this.imgFace = imgFace;
    this.imgRealName = imgRealName;
    this.llAboutUs = llAboutUs;
    this.llBack = llBack;
    this.llBumen = llBumen;
    this.llChange = llChange;
    this.llChangeAccount = llChangeAccount;
    this.llExit = llExit;
    this.llExpire = llExpire;
    this.llFaceSwitch = llFaceSwitch;
    this.llResetPwd = llResetPwd;
    this.llUnregister = llUnregister;
    this.llVideo = llVideo;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
    this.tvAccount = tvAccount;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvDepartment = tvDepartment;
    this.tvExpireTime = tvExpireTime;
    this.tvFaceState = tvFaceState;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a layout that relies on custom binding adapters
    // needs DataBindingUtil's default component set before this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates fragment_me regardless of which
    // parent or component the caller supplies.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching. The root's layout params are therefore not
    // resolved against any parent, and the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_me layout, because the library looks up
    // the binding by this class's layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for
    // R.layout.fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
