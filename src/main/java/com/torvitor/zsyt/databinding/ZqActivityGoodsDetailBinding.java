/*
 * Declares public references to the views of the zq_activity_goods_detail layout, along with
 * static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class ZqActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEye;

  /**
   * Most detail rows share the MenuItemView type. Only imgEye, linePrice, llPrice, llVisible,
   * title and tvShouquanPrice use other widget types.
   */
  @NonNull
  public final MenuItemView itemAgreeDate;

  @NonNull
  public final MenuItemView itemAgreeNum;

  @NonNull
  public final MenuItemView itemBusinessArrange;

  @NonNull
  public final MenuItemView itemGg;

  @NonNull
  public final MenuItemView itemGoodId;

  @NonNull
  public final MenuItemView itemGoodName;

  @NonNull
  public final MenuItemView itemJixing;

  @NonNull
  public final MenuItemView itemMakeCompany;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemShouquanTime;

  @NonNull
  public final MenuItemView itemTotalCount;

  @NonNull
  public final MenuItemView itemUnit;

  @NonNull
  public final MenuItemView itemValidDate;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View linePrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvShouquanPrice;

  /**
   * Views arrive by position in alphabetical field order. A subclass that swaps two MenuItemView
   * arguments still compiles but wires the wrong rows to the fields.
   */
  protected ZqActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEye, MenuItemView itemAgreeDate, MenuItemView itemAgreeNum,
      MenuItemView itemBusinessArrange, MenuItemView itemGg, MenuItemView itemGoodId,
      MenuItemView itemGoodName, MenuItemView itemJixing, MenuItemView itemMakeCompany,
      MenuItemView itemProvider, MenuItemView itemShouquanTime, MenuItemView itemTotalCount,
      MenuItemView itemUnit, MenuItemView itemValidDate, View linePrice, LinearLayout llPrice,
      LinearLayout llVisible, TitleView title, TextView tvShouquanPrice) {
    // _localFieldCount tells the base class how many observed fields to track. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEye = imgEye;
    this.itemAgreeDate = itemAgreeDate;
    this.itemAgreeNum = itemAgreeNum;
    this.itemBusinessArrange = itemBusinessArrange;
    this.itemGg = itemGg;
    this.itemGoodId = itemGoodId;
    this.itemGoodName = itemGoodName;
    this.itemJixing = itemJixing;
    this.itemMakeCompany = itemMakeCompany;
    this.itemProvider = itemProvider;
    this.itemShouquanTime = itemShouquanTime;
    this.itemTotalCount = itemTotalCount;
    this.itemUnit = itemUnit;
    this.itemValidDate = itemValidDate;
    this.linePrice = linePrice;
    this.llPrice = llPrice;
    this.llVisible = llVisible;
    this.title = title;
    this.tvShouquanPrice = tvShouquanPrice;
  }

  @NonNull
  public static ZqActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's choice of parent and of
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return ViewDataBinding.<ZqActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.zq_activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The inflated root therefore gets no layout parameters from a
    // parent and is attached to nothing.
    return ViewDataBinding.<ZqActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.zq_activity_goods_detail, null, false, component);
  }

  public static ZqActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZqActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's ID and narrows the result to this binding
    // type.
    return (ZqActivityGoodsDetailBinding)bind(component, view, R.layout.zq_activity_goods_detail);
  }
}
