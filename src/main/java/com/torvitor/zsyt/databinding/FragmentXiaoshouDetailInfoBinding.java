/*
 * Exposes the views of the fragment_xiaoshou_detail_info layout as typed public final fields, with
 * static factories that inflate the layout or wrap an existing view from it. The overloads without
 * a component supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding's inflateInternal or bind, which builds the concrete
 * subclass. That subclass gives the protected constructor all 31 views, which are assigned once
 * and never change. The fields mix plain layouts, a ConstraintLayout, a RecyclerView, text views,
 * a bare View and many MenuItemView rows, and several names do not match their types.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Abstract so callers depend on this type while the binding machinery supplies the instance; every
 * field is annotated NonNull and final.
 */
public abstract class FragmentXiaoshouDetailInfoBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a button widget, so any click handling is attached to this
   * container.
   */
  @NonNull
  public final LinearLayout btnCopy;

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
  public final MenuItemView itemPayTime;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemReceptAddress;

  @NonNull
  public final MenuItemView itemReceptPhone;

  @NonNull
  public final MenuItemView itemReceptor;

  @NonNull
  public final MenuItemView itemSelfNumber;

  @NonNull
  public final LinearLayout llFapiaoGroup;

  @NonNull
  public final LinearLayout llPayGroup;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * Typed as a ConstraintLayout even though its name starts with ll, so it cannot be treated as a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final LinearLayout llShenheGroup;

  @NonNull
  public final LinearLayout llShouhuoGroup;

  /**
   * Neither an adapter nor a layout manager is set on this list by this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayType;

  /**
   * Despite its tv prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvRemark;

  /**
   * A bare View, so only general View operations such as visibility changes apply.
   */
  @NonNull
  public final View vProcessDivide;

  /**
   * Views arrive in field declaration order; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track, and the Impl passes 0.
   */
  protected FragmentXiaoshouDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCopy, ImageView icProcessState,
      MenuItemView itemBuyUnit, MenuItemView itemCheckDate, MenuItemView itemChecker,
      MenuItemView itemCreateTime, MenuItemView itemCreator, MenuItemView itemFapiaoShoujianAddress,
      MenuItemView itemFapiaoShoujianPhone, MenuItemView itemFapiaoShoujianren,
      MenuItemView itemFapiaoType, MenuItemView itemOrderAmount, MenuItemView itemOrderState,
      MenuItemView itemPayTime, MenuItemView itemProvider, MenuItemView itemReceptAddress,
      MenuItemView itemReceptPhone, MenuItemView itemReceptor, MenuItemView itemSelfNumber,
      LinearLayout llFapiaoGroup, LinearLayout llPayGroup, LinearLayout llPayType,
      ConstraintLayout llProcess, LinearLayout llShenheGroup, LinearLayout llShouhuoGroup,
      RecyclerView rvList, TextView tvOrderNumber, TextView tvPayType, LinearLayout tvProcess,
      TextView tvRemark, View vProcessDivide) {
    // Has to come before any field assignment, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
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
    this.itemPayTime = itemPayTime;
    this.itemProvider = itemProvider;
    this.itemReceptAddress = itemReceptAddress;
    this.itemReceptPhone = itemReceptPhone;
    this.itemReceptor = itemReceptor;
    this.itemSelfNumber = itemSelfNumber;
    this.llFapiaoGroup = llFapiaoGroup;
    this.llPayGroup = llPayGroup;
    this.llPayType = llPayType;
    this.llProcess = llProcess;
    this.llShenheGroup = llShenheGroup;
    this.llShouhuoGroup = llShouhuoGroup;
    this.rvList = rvList;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayType = tvPayType;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
    this.vProcessDivide = vProcessDivide;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only lends layout
   * parameters and the caller attaches getRoot() later.
   */
  @NonNull
  public static FragmentXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument and four-argument paths end here, so the layout id appears in one
    // inflate call plus the one-argument variant below.
    return ViewDataBinding.<FragmentXiaoshouDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout parameters until it is placed in a hierarchy.
   */
  @NonNull
  public static FragmentXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated tree detached.
    return ViewDataBinding.<FragmentXiaoshouDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_xiaoshou_detail_info instead of creating a new
   * tree.
   */
  public static FragmentXiaoshouDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaoshouDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this class for field
    // access.
    return (FragmentXiaoshouDetailInfoBinding)bind(component, view, R.layout.fragment_xiaoshou_detail_info);
  }
}
