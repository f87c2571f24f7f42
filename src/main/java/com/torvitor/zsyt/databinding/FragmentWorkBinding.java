/*
 * Exposes the views of the fragment_work layout as typed public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument supplies DataBindingUtil's default
 * component and delegates to its deprecated counterpart. That counterpart passes
 * R.layout.fragment_work to ViewDataBinding's inflateInternal or bind, which builds the concrete
 * subclass. The subclass hands every view to the protected constructor, so each field is set
 * exactly once and cannot be reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;
import com.torvitor.zsyt.widget.SwitchView;

/**
 * Abstract, so the base machinery always returns a subclass instance; callers hold this type and
 * reach the layout's views only through the fields below.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final MenuItemView itemBuyOrder;

  @NonNull
  public final MenuItemView itemDzfp;

  @NonNull
  public final MenuItemView itemFastBuy;

  @NonNull
  public final MenuItemView itemGoods;

  @NonNull
  public final MenuItemView itemIncome;

  @NonNull
  public final MenuItemView itemNeedBuy;

  @NonNull
  public final MenuItemView itemNeedBuyApplyShenpi;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemQudaoBangding;

  @NonNull
  public final MenuItemView itemQudaoClient;

  @NonNull
  public final MenuItemView itemSellOrderShenpi;

  @NonNull
  public final MenuItemView itemShenpi;

  @NonNull
  public final MenuItemView itemStock;

  @NonNull
  public final MenuItemView itemWuliu;

  @NonNull
  public final MenuItemView itemXiajidanju;

  @NonNull
  public final MenuItemView itemZjd;

  @NonNull
  public final LinearLayout llBaseMenu;

  @NonNull
  public final LinearLayout llKchz;

  /**
   * Typed as a TextView, not a LinearLayout, so only TextView and View methods can be called on
   * it.
   */
  @NonNull
  public final TextView llMoreMenu;

  @NonNull
  public final LinearLayout llSjbb;

  @NonNull
  public final LinearLayout llTagDownCell;

  @NonNull
  public final LinearLayout llTagShenpiCell;

  @NonNull
  public final LinearLayout llTagUpBuy;

  /**
   * This class sets no adapter or layout manager on either list; anything that fills rvDataGroup
   * or rvStockGroup must set them elsewhere.
   */
  @NonNull
  public final RecyclerView rvDataGroup;

  @NonNull
  public final RecyclerView rvStockGroup;

  @NonNull
  public final SwitchView swiChange;

  @NonNull
  public final TextView tvDataHz;

  @NonNull
  public final TextView tvUnread;

  /**
   * Views arrive in field declaration order, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track; FragmentWorkBindingImpl passes 0.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMessage, MenuItemView itemBuyOrder, MenuItemView itemDzfp,
      MenuItemView itemFastBuy, MenuItemView itemGoods, MenuItemView itemIncome,
      MenuItemView itemNeedBuy, MenuItemView itemNeedBuyApplyShenpi, MenuItemView itemProvider,
      MenuItemView itemQudaoBangding, MenuItemView itemQudaoClient, MenuItemView itemSellOrderShenpi,
      MenuItemView itemShenpi, MenuItemView itemStock, MenuItemView itemWuliu,
      MenuItemView itemXiajidanju, MenuItemView itemZjd, LinearLayout llBaseMenu,
      LinearLayout llKchz, TextView llMoreMenu, LinearLayout llSjbb, LinearLayout llTagDownCell,
      LinearLayout llTagShenpiCell, LinearLayout llTagUpBuy, RecyclerView rvDataGroup,
      RecyclerView rvStockGroup, SwitchView swiChange, TextView tvDataHz, TextView tvUnread) {
    // Must run first, as Java requires, so the base class holds the root and component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMessage = imgMessage;
    this.itemBuyOrder = itemBuyOrder;
    this.itemDzfp = itemDzfp;
    this.itemFastBuy = itemFastBuy;
    this.itemGoods = itemGoods;
    this.itemIncome = itemIncome;
    this.itemNeedBuy = itemNeedBuy;
    this.itemNeedBuyApplyShenpi = itemNeedBuyApplyShenpi;
    this.itemProvider = itemProvider;
    this.itemQudaoBangding = itemQudaoBangding;
    this.itemQudaoClient = itemQudaoClient;
    this.itemSellOrderShenpi = itemSellOrderShenpi;
    this.itemShenpi = itemShenpi;
    this.itemStock = itemStock;
    this.itemWuliu = itemWuliu;
    this.itemXiajidanju = itemXiajidanju;
    this.itemZjd = itemZjd;
    this.llBaseMenu = llBaseMenu;
    this.llKchz = llKchz;
    this.llMoreMenu = llMoreMenu;
    this.llSjbb = llSjbb;
    this.llTagDownCell = llTagDownCell;
    this.llTagShenpiCell = llTagShenpiCell;
    this.llTagUpBuy = llTagUpBuy;
    this.rvDataGroup = rvDataGroup;
    this.rvStockGroup = rvStockGroup;
    this.swiChange = swiChange;
    this.tvDataHz = tvDataHz;
    this.tvUnread = tvUnread;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object so any binding component can be passed through;
   * inflateInternal resolves the layout id to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned getRoot() has no layout parameters
   * until it is added to a hierarchy.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what leaves the inflated tree detached.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, for example a root that was inflated
   * elsewhere from fragment_work.
   */
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
