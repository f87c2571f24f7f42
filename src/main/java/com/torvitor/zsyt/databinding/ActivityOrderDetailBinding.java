/*
 * Gives typed access to the views of R.layout.activity_order_detail and creates bindings for that
 * layout. The abstract class holds one final reference per view, and the protected constructor
 * assigns each one once, after a subclass has located the views. The static inflate and bind
 * methods are the entry points. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes the component as
 * Object, which passes the layout id on to ViewDataBinding. Callers should read the fields only
 * after one of those methods has returned a binding.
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
import com.torvitor.zsyt.widget.PriceTextView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * Typed as LinearLayout rather than Button, so code that uses it can rely only on LinearLayout
   * and View members.
   */
  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llCheckAuditDate;

  @NonNull
  public final LinearLayout llCheckDaokuanDate;

  @NonNull
  public final LinearLayout llCheckPushDate;

  @NonNull
  public final LinearLayout llCountGroup;

  @NonNull
  public final LinearLayout llFapiaoGroup;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final LinearLayout llGetMoneyAmount;

  @NonNull
  public final LinearLayout llPayGroup;

  @NonNull
  public final LinearLayout llReceiverGroup;

  @NonNull
  public final LinearLayout llRemarkGroup;

  @NonNull
  public final LinearLayout llSenderGroup;

  @NonNull
  public final TitleView title;

  /**
   * Declared as PriceTextView rather than plain TextView, matching the type the subclass casts
   * this view to.
   */
  @NonNull
  public final PriceTextView tvAllCount;

  @NonNull
  public final TextView tvCheckAuditDate;

  @NonNull
  public final TextView tvCheckCommitDate;

  @NonNull
  public final TextView tvCheckPayDate;

  @NonNull
  public final TextView tvCheckSendDate;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvFapiaoInfo;

  @NonNull
  public final TextView tvFapiaoType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGetFapiaoAddress;

  @NonNull
  public final TextView tvGetFapiaoName;

  @NonNull
  public final TextView tvGetFapiaoPhone;

  @NonNull
  public final TextView tvGetMoneyAmount;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayRemark;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNum;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvSenderCompany;

  @NonNull
  public final TextView tvSenderId;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvZibianhao;

  /**
   * Takes the views in alphabetical field order, not layout order. A subclass must pass each
   * argument in exactly this position, because many neighbouring parameters share a type and a
   * swap would still compile but wire a field to the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, LinearLayout btnCopy, Button btnFinish, Button btnPay,
      LinearLayout llCheckAuditDate, LinearLayout llCheckDaokuanDate, LinearLayout llCheckPushDate,
      LinearLayout llCountGroup, LinearLayout llFapiaoGroup, LinearLayout llFuncGroup,
      LinearLayout llGetMoneyAmount, LinearLayout llPayGroup, LinearLayout llReceiverGroup,
      LinearLayout llRemarkGroup, LinearLayout llSenderGroup, TitleView title,
      PriceTextView tvAllCount, TextView tvCheckAuditDate, TextView tvCheckCommitDate,
      TextView tvCheckPayDate, TextView tvCheckSendDate, TextView tvCustomer,
      TextView tvFapiaoInfo, TextView tvFapiaoType, TextView tvFileName,
      TextView tvGetFapiaoAddress, TextView tvGetFapiaoName, TextView tvGetFapiaoPhone,
      TextView tvGetMoneyAmount, TextView tvGys, TextView tvOrderDate, TextView tvOrderNumber,
      TextView tvOrderPrice, TextView tvOrderRemark, TextView tvOrderState, TextView tvPayDate,
      TextView tvPayRemark, TextView tvPayType, TextView tvReceiverAddress, TextView tvReceiverName,
      TextView tvReceiverNum, TextView tvReceiverPhone, TextView tvSenderCompany, TextView tvSenderId,
      TextView tvSenderName, TextView tvZibianhao) {
    // The superclass is set up with the root view and the count of observed local fields before
    // any view field is stored; the subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnFinish = btnFinish;
    this.btnPay = btnPay;
    this.llCheckAuditDate = llCheckAuditDate;
    this.llCheckDaokuanDate = llCheckDaokuanDate;
    this.llCheckPushDate = llCheckPushDate;
    this.llCountGroup = llCountGroup;
    this.llFapiaoGroup = llFapiaoGroup;
    this.llFuncGroup = llFuncGroup;
    this.llGetMoneyAmount = llGetMoneyAmount;
    this.llPayGroup = llPayGroup;
    this.llReceiverGroup = llReceiverGroup;
    this.llRemarkGroup = llRemarkGroup;
    this.llSenderGroup = llSenderGroup;
    this.title = title;
    this.tvAllCount = tvAllCount;
    this.tvCheckAuditDate = tvCheckAuditDate;
    this.tvCheckCommitDate = tvCheckCommitDate;
    this.tvCheckPayDate = tvCheckPayDate;
    this.tvCheckSendDate = tvCheckSendDate;
    this.tvCustomer = tvCustomer;
    this.tvFapiaoInfo = tvFapiaoInfo;
    this.tvFapiaoType = tvFapiaoType;
    this.tvFileName = tvFileName;
    this.tvGetFapiaoAddress = tvGetFapiaoAddress;
    this.tvGetFapiaoName = tvGetFapiaoName;
    this.tvGetFapiaoPhone = tvGetFapiaoPhone;
    this.tvGetMoneyAmount = tvGetMoneyAmount;
    this.tvGys = tvGys;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderState = tvOrderState;
    this.tvPayDate = tvPayDate;
    this.tvPayRemark = tvPayRemark;
    this.tvPayType = tvPayType;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNum = tvReceiverNum;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSenderCompany = tvSenderCompany;
    this.tvSenderId = tvSenderId;
    this.tvSenderName = tvSenderName;
    this.tvZibianhao = tvZibianhao;
  }

  /**
   * Inflates a new instance of the layout. With attachToRoot true and a non-null root, the
   * inflated view is added to root; a non-null root also supplies layout parameters for the root
   * view.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, so the layout id appears
    // in just these two inflate calls.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false. The returned root view
   * has no parent, so the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view is expected to be
   * the root of an activity_order_detail hierarchy.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view: the binding returned for
    // R.layout.activity_order_detail is of this class.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
