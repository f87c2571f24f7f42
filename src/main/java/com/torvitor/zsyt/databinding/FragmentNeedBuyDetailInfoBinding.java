/*
 * Gives typed access to the views of the fragment_need_buy_detail_info layout and provides static
 * methods that inflate that layout or bind an existing view tree of it. Each inflate overload ends
 * in inflateInternal with R.layout.fragment_need_buy_detail_info, and each bind overload ends in
 * the library's bind with the same id. The default component is used when none is given. A
 * subclass supplies the views through the constructor, which assigns each final field once.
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

public abstract class FragmentNeedBuyDetailInfoBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, not a Button, so click handling must be set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final ImageView icProcessState;

  /**
   * The MenuItemView fields share one custom type from the app's widget package; a layout change
   * that swaps any of them for another view type breaks the subclass's cast.
   */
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
  public final MenuItemView itemSelfNumber;

  @NonNull
  public final LinearLayout llFapiaoGroup;

  @NonNull
  public final LinearLayout llPayGroup;

  /**
   * Declared as a ConstraintLayout despite the ll prefix.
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
   * Declared as a LinearLayout, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View vProcessDivide;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its views in this same
   * order. A view passed in the wrong position lands in the wrong field without any error when
   * both share a type, as the many MenuItemView parameters do.
   */
  protected FragmentNeedBuyDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCopy, ImageView icProcessState,
      MenuItemView itemBuyUnit, MenuItemView itemCheckDate, MenuItemView itemChecker,
      MenuItemView itemCreateTime, MenuItemView itemCreator, MenuItemView itemFapiaoShoujianAddress,
      MenuItemView itemFapiaoShoujianPhone, MenuItemView itemFapiaoShoujianren,
      MenuItemView itemFapiaoType, MenuItemView itemOrderAmount, MenuItemView itemOrderState,
      MenuItemView itemPayType, MenuItemView itemProvider, MenuItemView itemReceptAddress,
      MenuItemView itemReceptPhone, MenuItemView itemReceptor, MenuItemView itemSelfNumber,
      LinearLayout llFapiaoGroup, LinearLayout llPayGroup, ConstraintLayout llProcess,
      LinearLayout llShenheGroup, LinearLayout llShouhuoGroup, RecyclerView rvList,
      TextView tvOrderNumber, LinearLayout tvProcess, TextView tvRemark, View vProcessDivide) {
    // The count passed here sets how many observed fields the base class tracks for this binding.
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
    this.itemPayType = itemPayType;
    this.itemProvider = itemProvider;
    this.itemReceptAddress = itemReceptAddress;
    this.itemReceptPhone = itemReceptPhone;
    this.itemReceptor = itemReceptor;
    this.itemSelfNumber = itemSelfNumber;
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
  public static FragmentNeedBuyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_need_buy_detail_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule: when it is true, the inflated tree is added to
    // root immediately.
    return ViewDataBinding.<FragmentNeedBuyDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_need_buy_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedBuyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_need_buy_detail_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeedBuyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeedBuyDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_need_buy_detail_info, null, false, component);
  }

  public static FragmentNeedBuyDetailInfoBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the library resolves the binding by layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeedBuyDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding registered for
    // fragment_need_buy_detail_info.
    return (FragmentNeedBuyDetailInfoBinding)bind(component, view, R.layout.fragment_need_buy_detail_info);
  }
}
