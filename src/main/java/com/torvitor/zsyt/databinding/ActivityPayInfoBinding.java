/*
 * Gives typed access to the views of R.layout.activity_pay_info: a Button, EditText inputs,
 * LinearLayout groups, a TitleView and TextViews, all final and each set once by the protected
 * constructor. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to the variants that take the component as
 * Object, which pass the layout id on to ViewDataBinding.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

/**
 * Abstract: a subclass finds the views and passes them to the constructor, after which none of the
 * final fields may be null.
 */
public abstract class ActivityPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * The EditText fields are the layout's input views. Their text must be read from the views
   * themselves, since this class keeps no copy of it.
   */
  @NonNull
  public final EditText etLinkMobile;

  @NonNull
  public final EditText etPushAccount;

  @NonNull
  public final EditText etPushBankAccount;

  @NonNull
  public final EditText etPushBankName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDianhuiGroup;

  @NonNull
  public final LinearLayout llFapiaoAddress;

  @NonNull
  public final LinearLayout llFapiaoGroup;

  @NonNull
  public final LinearLayout llFapiaoType;

  @NonNull
  public final LinearLayout llPayRemark;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiveAddress;

  @NonNull
  public final LinearLayout llReceiverGroup;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvFapiaoAddress;

  @NonNull
  public final TextView tvFapiaoDetail;

  @NonNull
  public final TextView tvFapiaoType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPushUnit;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverDetail;

  @NonNull
  public final TextView tvUpload;

  /**
   * Views arrive in alphabetical field order. Many neighbouring parameters share a type, so a
   * subclass that swapped two would still compile but wire a field to the wrong view.
   */
  protected ActivityPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, EditText etLinkMobile, EditText etPushAccount, EditText etPushBankAccount,
      EditText etPushBankName, EditText etRemark, LinearLayout llDianhuiGroup,
      LinearLayout llFapiaoAddress, LinearLayout llFapiaoGroup, LinearLayout llFapiaoType,
      LinearLayout llPayRemark, LinearLayout llPayType, LinearLayout llReceiveAddress,
      LinearLayout llReceiverGroup, LinearLayout llUpload, TitleView title, TextView tvFapiaoAddress,
      TextView tvFapiaoDetail, TextView tvFapiaoType, TextView tvPayType, TextView tvPushUnit,
      TextView tvReceiverAddress, TextView tvReceiverDetail, TextView tvUpload) {
    // The superclass receives the root and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etLinkMobile = etLinkMobile;
    this.etPushAccount = etPushAccount;
    this.etPushBankAccount = etPushBankAccount;
    this.etPushBankName = etPushBankName;
    this.etRemark = etRemark;
    this.llDianhuiGroup = llDianhuiGroup;
    this.llFapiaoAddress = llFapiaoAddress;
    this.llFapiaoGroup = llFapiaoGroup;
    this.llFapiaoType = llFapiaoType;
    this.llPayRemark = llPayRemark;
    this.llPayType = llPayType;
    this.llReceiveAddress = llReceiveAddress;
    this.llReceiverGroup = llReceiverGroup;
    this.llUpload = llUpload;
    this.title = title;
    this.tvFapiaoAddress = tvFapiaoAddress;
    this.tvFapiaoDetail = tvFapiaoDetail;
    this.tvFapiaoType = tvFapiaoType;
    this.tvPayType = tvPayType;
    this.tvPushUnit = tvPushUnit;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverDetail = tvReceiverDetail;
    this.tvUpload = tvUpload;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise the
   * caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the two-argument variant are the only inflate calls that name
    // R.layout.activity_pay_info, so a change of layout id must be made in both.
    return ViewDataBinding.<ActivityPayInfoBinding>inflateInternal(inflater, R.layout.activity_pay_info, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInfoBinding>inflateInternal(inflater, R.layout.activity_pay_info, null, false, component);
  }

  /**
   * Binds an existing view that is the root of an activity_pay_info hierarchy, using the default
   * component.
   */
  public static ActivityPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view: the binding returned for
    // R.layout.activity_pay_info is of this class.
    return (ActivityPayInfoBinding)bind(component, view, R.layout.activity_pay_info);
  }
}
