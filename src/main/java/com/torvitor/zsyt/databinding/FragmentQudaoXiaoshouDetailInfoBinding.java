/*
 * Declares the abstract binding for the fragment_qudao_xiaoshou_detail_info layout and exposes its
 * seven MenuItemView rows as public final fields set once by the constructor. Callers get an
 * instance by inflating the layout through an inflate overload or by wrapping an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through ViewDataBinding. The concrete
 * subclass supplies the views in the constructor's parameter order.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class FragmentQudaoXiaoshouDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView itemBuyUnit;

  @NonNull
  public final MenuItemView itemCreateTime;

  @NonNull
  public final MenuItemView itemCreator;

  @NonNull
  public final MenuItemView itemOrderAmount;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemReceiveAddress;

  @NonNull
  public final MenuItemView itemSendDate;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass passes 0, so no
   * observable fields are tracked. Each view argument must be the matching row from the layout,
   * because the fields are final and never reassigned.
   */
  protected FragmentQudaoXiaoshouDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuItemView itemBuyUnit, MenuItemView itemCreateTime,
      MenuItemView itemCreator, MenuItemView itemOrderAmount, MenuItemView itemProvider,
      MenuItemView itemReceiveAddress, MenuItemView itemSendDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuyUnit = itemBuyUnit;
    this.itemCreateTime = itemCreateTime;
    this.itemCreator = itemCreator;
    this.itemOrderAmount = itemOrderAmount;
    this.itemProvider = itemProvider;
    this.itemReceiveAddress = itemReceiveAddress;
    this.itemSendDate = itemSendDate;
  }

  @NonNull
  public static FragmentQudaoXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentQudaoXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, attaching it only when attachToRoot
    // is true, and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentQudaoXiaoshouDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_qudao_xiaoshou_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQudaoXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentQudaoXiaoshouDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, layout parameters from a container are not applied and the returned
    // root view is left unattached.
    return ViewDataBinding.<FragmentQudaoXiaoshouDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_qudao_xiaoshou_detail_info, null, false, component);
  }

  public static FragmentQudaoXiaoshouDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentQudaoXiaoshouDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class that belongs to this
    // layout id.
    return (FragmentQudaoXiaoshouDetailInfoBinding)bind(component, view, R.layout.fragment_qudao_xiaoshou_detail_info);
  }
}
