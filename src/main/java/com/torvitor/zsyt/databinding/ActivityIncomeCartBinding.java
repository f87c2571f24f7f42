/*
 * Declares the view fields of R.layout.activity_income_cart and the static inflate and bind entry
 * points that produce a binding for it. A subclass looks up the views and passes them to the
 * protected constructor, which stores them in final fields. No data variable is declared, so
 * callers drive the views directly through these fields. Overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;
import com.torvitor.zsyt.widget.PriceTextView;

/**
 * Holds R.layout.activity_income_cart: the provider, buying unit and sell type rows, the cart
 * list and the bottom bar with select-all, total and the clear and commit buttons.
 */
public abstract class ActivityIncomeCartBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final MenuItemView itemBuyUnit;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemSellType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PriceTextView tvTotal;

  /**
   * Parameters come in field-name order (btnClear, btnCommit, cbAll, itemBuyUnit, itemProvider,
   * itemSellType, rvList, tvTotal), not layout order, and a subclass must pass each view in that
   * position.
   */
  protected ActivityIncomeCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnCommit, CheckBox cbAll, MenuItemView itemBuyUnit,
      MenuItemView itemProvider, MenuItemView itemSellType, RecyclerView rvList,
      PriceTextView tvTotal) {
    // The base class is set up first, with the component, root and number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.cbAll = cbAll;
    this.itemBuyUnit = itemBuyUnit;
    this.itemProvider = itemProvider;
    this.itemSellType = itemSellType;
    this.rvList = rvList;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityIncomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityIncomeCartBinding>inflateInternal(inflater, R.layout.activity_income_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a free-standing tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityIncomeCartBinding>inflateInternal(inflater, R.layout.activity_income_cart, null, false, component);
  }

  @NonNull
  public static ActivityIncomeCartBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ActivityIncomeCartBinding)bind(component, view, R.layout.activity_income_cart);
  }
}
