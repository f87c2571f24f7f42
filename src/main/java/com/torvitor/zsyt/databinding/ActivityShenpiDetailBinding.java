/*
 * Typed holder for the activity_shenpi_detail layout with twenty view references: two buttons,
 * twelve MenuItemView rows, three LinearLayout groups, a product RecyclerView, the title bar and a
 * remark TextView. Callers reach every view directly through the public final fields. The static
 * factories inflate or bind R.layout.activity_shenpi_detail, and the overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class ActivityShenpiDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final MenuItemView itemCancelPerson;

  @NonNull
  public final MenuItemView itemCancelReson;

  @NonNull
  public final MenuItemView itemCancelTime;

  @NonNull
  public final MenuItemView itemCreateTime;

  @NonNull
  public final MenuItemView itemCreator;

  @NonNull
  public final MenuItemView itemFapiaoType;

  @NonNull
  public final MenuItemView itemKehu;

  @NonNull
  public final MenuItemView itemOrderId;

  @NonNull
  public final MenuItemView itemOrderState;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final MenuItemView itemShenpiState;

  @NonNull
  public final MenuItemView itemZbh;

  /**
   * The layout's root view, supplied from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout llBack;

  /**
   * A container separate from the root and from llFuncGroup, so a caller can act on the whole
   * group of views inside it at once.
   */
  @NonNull
  public final LinearLayout llCancelGroup;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvRemark;

  /**
   * Parameters come in alphabetical field order, not in the order of the layout. The subclass must
   * cast each slot to the matching position, so adding or removing a view means changing this
   * signature, the assignments below and the subclass call together.
   */
  protected ActivityShenpiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnPass, MenuItemView itemCancelPerson,
      MenuItemView itemCancelReson, MenuItemView itemCancelTime, MenuItemView itemCreateTime,
      MenuItemView itemCreator, MenuItemView itemFapiaoType, MenuItemView itemKehu,
      MenuItemView itemOrderId, MenuItemView itemOrderState, MenuItemView itemProvider,
      MenuItemView itemShenpiState, MenuItemView itemZbh, LinearLayout llBack,
      LinearLayout llCancelGroup, LinearLayout llFuncGroup, RecyclerView rvProductList,
      TitleView title, TextView tvRemark) {
    // Each reference is set once; because the fields are final, a view reference cannot be swapped
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPass = btnPass;
    this.itemCancelPerson = itemCancelPerson;
    this.itemCancelReson = itemCancelReson;
    this.itemCancelTime = itemCancelTime;
    this.itemCreateTime = itemCreateTime;
    this.itemCreator = itemCreator;
    this.itemFapiaoType = itemFapiaoType;
    this.itemKehu = itemKehu;
    this.itemOrderId = itemOrderId;
    this.itemOrderState = itemOrderState;
    this.itemProvider = itemProvider;
    this.itemShenpiState = itemShenpiState;
    this.itemZbh = itemZbh;
    this.llBack = llBack;
    this.llCancelGroup = llCancelGroup;
    this.llFuncGroup = llFuncGroup;
    this.rvProductList = rvProductList;
    this.title = title;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root, and the returned binding still belongs
    // to the newly inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShenpiDetailBinding>inflateInternal(inflater, R.layout.activity_shenpi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the XML root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityShenpiDetailBinding>inflateInternal(inflater, R.layout.activity_shenpi_detail, null, false, component);
  }

  public static ActivityShenpiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShenpiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view, or creates one; the cast succeeds only for an
    // activity_shenpi_detail root.
    return (ActivityShenpiDetailBinding)bind(component, view, R.layout.activity_shenpi_detail);
  }
}
