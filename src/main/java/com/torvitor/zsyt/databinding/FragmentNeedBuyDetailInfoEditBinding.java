/*
 * Declares the typed view references for the editable detail-info layout and the static entry
 * points that create them. inflate builds the layout fragment_need_buy_detail_info_edit and
 * returns its binding. bind wraps a view that was already inflated from that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call the ViewDataBinding helpers. A subclass supplies the views through the protected
 * constructor, which stores each reference exactly once.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Holds one final reference per identified view; every field is assigned once in the constructor
 * and cannot change afterwards.
 */
public abstract class FragmentNeedBuyDetailInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCopy;

  /**
   * etRemark and etZibianhao are the only EditText references here, so they are the user-editable
   * inputs of this layout.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etZibianhao;

  @NonNull
  public final ImageView icProcessState;

  @NonNull
  public final MenuItemView itemBuyUnit;

  @NonNull
  public final MenuItemView itemCheckDate;

  @NonNull
  public final MenuItemView itemChecker;

  @NonNull
  public final MenuItemView itemCreateTime;

  @NonNull
  public final MenuItemView itemCreator;

  @NonNull
  public final MenuItemView itemFapiaoShoujianAddress;

  @NonNull
  public final MenuItemView itemFapiaoShoujianPhone;

  @NonNull
  public final MenuItemView itemFapiaoShoujianren;

  @NonNull
  public final MenuItemView itemFapiaoType;

  @NonNull
  public final MenuItemView itemOrderAmount;

  @NonNull
  public final MenuItemView itemOrderState;

  @NonNull
  public final MenuItemView itemPayType;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemReceptAddress;

  @NonNull
  public final MenuItemView itemReceptPhone;

  @NonNull
  public final MenuItemView itemReceptor;

  @NonNull
  public final LinearLayout llFapiaoGroup;

  @NonNull
  public final LinearLayout llPayGroup;

  /**
   * llProcess is typed as a ConstraintLayout, not a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final LinearLayout llShenheGroup;

  @NonNull
  public final LinearLayout llShouhuoGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * tvProcess holds a LinearLayout, not a TextView, so text methods cannot be called on it
   * directly.
   */
  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvRemark;

  /**
   * vProcessDivide is typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vProcessDivide;

  /**
   * A subclass must pass the views in exactly this parameter order; swapping two views of the same
   * type would compile but bind the wrong widget. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentNeedBuyDetailInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCopy, EditText etRemark, EditText etZibianhao,
      ImageView icProcessState, MenuItemView itemBuyUnit, MenuItemView itemCheckDate,
      MenuItemView itemChecker, MenuItemView itemCreateTime, MenuItemView itemCreator,
      MenuItemView itemFapiaoShoujianAddress, MenuItemView itemFapiaoShoujianPhone,
      MenuItemView itemFapiaoShoujianren, MenuItemView itemFapiaoType, MenuItemView itemOrderAmount,
      MenuItemView itemOrderState, MenuItemView itemPayType, MenuItemView itemProvider,
      MenuItemView itemReceptAddress, MenuItemView itemReceptPhone, MenuItemView itemReceptor,
      LinearLayout llFapiaoGroup, LinearLayout llPayGroup, ConstraintLayout llProcess,
      LinearLayout llShenheGroup, LinearLayout llShouhuoGroup, RecyclerView rvList,
      TextView tvOrderNumber, LinearLayout tvProcess, TextView tvRemark, View vProcessDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.etRemark = etRemark;
    this.etZibianhao = etZibianhao;
    this.icProcessState = icProcessState;
    this.itemBuyUnit = itemBuyUnit;
    this.itemCheckDate = itemCheckDate;
    this.itemChecker = itemChecker;
    this.itemCreateTime = itemCreateTime;
    this.itemCreator = itemCreator;
    this.itemFapiaoShoujianAddress = itemFapiaoShoujianAddress;
    this.itemFapiaoShoujianPhone = itemFapiaoShoujianPhone;
    this.itemFapiaoShoujianren = itemFapiaoShoujianren;
    this.itemFapiaoType = itemFapiaoType;
    this.itemOrderAmount = itemOrderAmount;
    this.itemOrderState = itemOrderState;
    this.itemPayType = itemPayType;
    this.itemProvider = itemProvider;
    this.itemReceptAddress = itemReceptAddress;
    this.itemReceptPhone = itemReceptPhone;
    this.itemReceptor = itemReceptor;
    this.llFapiaoGroup = llFapiaoGroup;
    this.llPayGroup = llPayGroup;
    this.llProcess = llProcess;
    this.llShenheGroup = llShenheGroup;
    this.llShouhuoGroup = llShouhuoGroup;
    this.rvList = rvList;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
    this.vProcessDivide = vProcessDivide;
  }

  @NonNull
  public static FragmentNeedBuyDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentNeedBuyDetailInfoEditBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedBuyDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentNeedBuyDetailInfoEditBinding>inflateInternal(inflater, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_info_edit, null, false, component);
  }

  public static FragmentNeedBuyDetailInfoEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_need_buy_detail_info_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedBuyDetailInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that comes back was created for this layout id.
    return (FragmentNeedBuyDetailInfoEditBinding)bind(component, view, com.torvitor.zsyt.R.layout.fragment_need_buy_detail_info_edit);
  }
}
