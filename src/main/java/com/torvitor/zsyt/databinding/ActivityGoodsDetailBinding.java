/*
 * Declares the binding type for the activity_goods_detail layout, with one final field per view
 * that has an id, most of them MenuItemView rows. The constructor stores the views it is given.
 * The inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which inflate or bind R.layout.activity_goods_detail and cast the result
 * to this type.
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

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEye;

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
  public final MenuItemView itemGoodShuilv;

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
   * Typed as plain View, so it only offers the base View methods.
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
   * Fourteen of these parameters are MenuItemView, so passing them out of order would compile and
   * silently attach each field to the wrong row. The caller must pass them in exactly the declared
   * order.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEye, MenuItemView itemAgreeDate, MenuItemView itemAgreeNum,
      MenuItemView itemBusinessArrange, MenuItemView itemGg, MenuItemView itemGoodId,
      MenuItemView itemGoodName, MenuItemView itemGoodShuilv, MenuItemView itemJixing,
      MenuItemView itemMakeCompany, MenuItemView itemProvider, MenuItemView itemShouquanTime,
      MenuItemView itemTotalCount, MenuItemView itemUnit, MenuItemView itemValidDate, View linePrice,
      LinearLayout llPrice, LinearLayout llVisible, TitleView title, TextView tvShouquanPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEye = imgEye;
    this.itemAgreeDate = itemAgreeDate;
    this.itemAgreeNum = itemAgreeNum;
    this.itemBusinessArrange = itemBusinessArrange;
    this.itemGg = itemGg;
    this.itemGoodId = itemGoodId;
    this.itemGoodName = itemGoodName;
    this.itemGoodShuilv = itemGoodShuilv;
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
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is left
    // unattached.
    return (ActivityGoodsDetailBinding)ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // container.
    return (ActivityGoodsDetailBinding)ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_goods_detail, otherwise the cast to this type
    // can fail.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
