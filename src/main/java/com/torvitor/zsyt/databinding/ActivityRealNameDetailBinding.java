/*
 * Abstract binding for the activity_real_name_detail layout that exposes the form views (name, ID
 * card, phone, verification code, sex choice and buttons) and a bindable RealNameViewModel. The
 * concrete subclass implements setViewModel, which writes mViewModel and schedules a rebind, and
 * getViewModel simply reads it back. The static inflate and bind overloads mirror each other.
 * Those without a component use the default DataBindingComponent, and all of them resolve to the
 * subclass through the layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.common.account.vm.RealNameViewModel;

public abstract class ActivityRealNameDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TitleView title;

  @Bindable
  protected RealNameViewModel mViewModel;

  protected ActivityRealNameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnVerify, EditText etIdCard, EditText etName,
      EditText etPhone, EditText etVerify, LinearLayout llBack, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgSex, TitleView title) {
    // The concrete subclass passes 5 here, one slot per observed ObservableField of the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnVerify = btnVerify;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.llBack = llBack;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.title = title;
  }

  /**
   * Implementations store the model and request a rebind; a null model makes the next pass write
   * null text into the fields and remove the click listeners.
   */
  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

  @Nullable
  public RealNameViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityRealNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameDetailBinding>inflateInternal(inflater, R.layout.activity_real_name_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityRealNameDetailBinding>inflateInternal(inflater, R.layout.activity_real_name_detail, null, false, component);
  }

  public static ActivityRealNameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns; this only succeeds for a view inflated from
    // activity_real_name_detail.
    return (ActivityRealNameDetailBinding)bind(component, view, R.layout.activity_real_name_detail);
  }
}
