/*
 * Holds typed references to the views of the ui_zq_activity_shenpi_detail layout: title, buttons,
 * menu items, layout groups, two lists and text fields. It gives static ways to inflate the layout
 * or to attach to a view tree that already exists. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin, which hands the layout
 * id to ViewDataBinding. The fields are final and are set exactly once by the constructor, so
 * callers read them directly after inflate or bind returns.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Abstract with a protected constructor, so a subclass must find the 24 views; the static methods
 * return that subclass typed as this class.
 */
public abstract class UiZqActivityShenpiDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final EditText etZbh;

  @NonNull
  public final ImageView icProcessState;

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
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCancelGroup;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View vProcessDivide;

  /**
   * Takes 24 views in the order the fields are declared, which is the order a subclass must pass
   * them in. _localFieldCount goes to the superclass, which uses it to size its tracking of
   * observable fields.
   */
  protected UiZqActivityShenpiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnPass, EditText etZbh,
      ImageView icProcessState, MenuItemView itemCancelPerson, MenuItemView itemCancelReson,
      MenuItemView itemCancelTime, MenuItemView itemCreateTime, MenuItemView itemCreator,
      MenuItemView itemFapiaoType, MenuItemView itemKehu, MenuItemView itemOrderId,
      MenuItemView itemOrderState, MenuItemView itemProvider, LinearLayout llBack,
      LinearLayout llCancelGroup, LinearLayout llFuncGroup, ConstraintLayout llProcess,
      RecyclerView rvList, RecyclerView rvProductList, TitleView title, LinearLayout tvProcess,
      TextView tvRemark, View vProcessDivide) {
    // The superclass stores the component and root view before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPass = btnPass;
    this.etZbh = etZbh;
    this.icProcessState = icProcessState;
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
    this.llBack = llBack;
    this.llCancelGroup = llCancelGroup;
    this.llFuncGroup = llFuncGroup;
    this.llProcess = llProcess;
    this.rvList = rvList;
    this.rvProductList = rvProductList;
    this.title = title;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
    this.vProcessDivide = vProcessDivide;
  }

  @NonNull
  public static UiZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type to this class, so no cast is needed.
    return ViewDataBinding.<UiZqActivityShenpiDetailBinding>inflateInternal(inflater, R.layout.ui_zq_activity_shenpi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UiZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself, for example as an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is returned unattached.
    return ViewDataBinding.<UiZqActivityShenpiDetailBinding>inflateInternal(inflater, R.layout.ui_zq_activity_shenpi_detail, null, false, component);
  }

  public static UiZqActivityShenpiDetailBinding bind(@NonNull View view) {
    // For a view tree that already exists; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiZqActivityShenpiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ui_zq_activity_shenpi_detail.
    return (UiZqActivityShenpiDetailBinding)bind(component, view, R.layout.ui_zq_activity_shenpi_detail);
  }
}
