/*
 * Declares public references to the views of the zq_activity_need_buy_detail layout, along with
 * static factories that build a binding for it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout ID, and the bind overloads funnel into
 * ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the concrete views to the protected
 * constructor, which stores each one in a final field. Callers read the rows, buttons, lists and
 * scroll container through these fields once inflation or binding has returned.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class ZqActivityNeedBuyDetailBinding extends ViewDataBinding {
  /**
   * btnCancel and btnCommit are the only Button fields. btnCopy, despite its prefix, is a
   * LinearLayout.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout btnCopy;

  /**
   * A TextView, unlike the MenuItemView type of most cell fields.
   */
  @NonNull
  public final TextView cellBz;

  @NonNull
  public final MenuItemView cellCjr;

  @NonNull
  public final MenuItemView cellCjrq;

  @NonNull
  public final MenuItemView cellFapiaoAddress;

  @NonNull
  public final MenuItemView cellFapiaoPhone;

  @NonNull
  public final MenuItemView cellFapiaoReceiver;

  @NonNull
  public final MenuItemView cellFapiaoType;

  @NonNull
  public final MenuItemView cellGys;

  @NonNull
  public final MenuItemView cellKehu;

  @NonNull
  public final MenuItemView cellQxr;

  @NonNull
  public final MenuItemView cellQxsj;

  @NonNull
  public final MenuItemView cellQxyy;

  @NonNull
  public final MenuItemView cellReceiverAddress;

  @NonNull
  public final MenuItemView cellReceiverName;

  @NonNull
  public final MenuItemView cellReceiverPhone;

  /**
   * A LinearLayout, not a MenuItemView like the other cell rows, so code that treats every cell
   * field as a MenuItemView must skip it.
   */
  @NonNull
  public final LinearLayout cellSqbh;

  @NonNull
  public final MenuItemView cellSqzt;

  @NonNull
  public final MenuItemView cellYhzje;

  @NonNull
  public final MenuItemView cellZbh;

  @NonNull
  public final MenuItemView cellZffs;

  @NonNull
  public final ImageView icProcessState;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llFuncGroup;

  /**
   * Typed as ConstraintLayout even though its prefix matches the LinearLayout fields.
   */
  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The only ScrollView reference. Code that scrolls the page goes through this field.
   */
  @NonNull
  public final ScrollView scrolls;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDetail;

  /**
   * A LinearLayout, not a TextView, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvSqbh;

  @NonNull
  public final View vProcessDivide;

  /**
   * Views are matched by position in alphabetical field order. With 23 MenuItemView parameters in
   * the list, a subclass that swaps two of them still compiles but fills the wrong rows.
   */
  protected ZqActivityNeedBuyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCommit, LinearLayout btnCopy,
      TextView cellBz, MenuItemView cellCjr, MenuItemView cellCjrq, MenuItemView cellFapiaoAddress,
      MenuItemView cellFapiaoPhone, MenuItemView cellFapiaoReceiver, MenuItemView cellFapiaoType,
      MenuItemView cellGys, MenuItemView cellKehu, MenuItemView cellQxr, MenuItemView cellQxsj,
      MenuItemView cellQxyy, MenuItemView cellReceiverAddress, MenuItemView cellReceiverName,
      MenuItemView cellReceiverPhone, LinearLayout cellSqbh, MenuItemView cellSqzt,
      MenuItemView cellYhzje, MenuItemView cellZbh, MenuItemView cellZffs, ImageView icProcessState,
      LinearLayout llCancelInfo, LinearLayout llFuncGroup, ConstraintLayout llProcess,
      RecyclerView rvList, ScrollView scrolls, TitleView title, TextView tvDetail,
      LinearLayout tvProcess, TextView tvSqbh, View vProcessDivide) {
    // _localFieldCount sets how many observed fields the base class tracks. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnCopy = btnCopy;
    this.cellBz = cellBz;
    this.cellCjr = cellCjr;
    this.cellCjrq = cellCjrq;
    this.cellFapiaoAddress = cellFapiaoAddress;
    this.cellFapiaoPhone = cellFapiaoPhone;
    this.cellFapiaoReceiver = cellFapiaoReceiver;
    this.cellFapiaoType = cellFapiaoType;
    this.cellGys = cellGys;
    this.cellKehu = cellKehu;
    this.cellQxr = cellQxr;
    this.cellQxsj = cellQxsj;
    this.cellQxyy = cellQxyy;
    this.cellReceiverAddress = cellReceiverAddress;
    this.cellReceiverName = cellReceiverName;
    this.cellReceiverPhone = cellReceiverPhone;
    this.cellSqbh = cellSqbh;
    this.cellSqzt = cellSqzt;
    this.cellYhzje = cellYhzje;
    this.cellZbh = cellZbh;
    this.cellZffs = cellZffs;
    this.icProcessState = icProcessState;
    this.llCancelInfo = llCancelInfo;
    this.llFuncGroup = llFuncGroup;
    this.llProcess = llProcess;
    this.rvList = rvList;
    this.scrolls = scrolls;
    this.title = title;
    this.tvDetail = tvDetail;
    this.tvProcess = tvProcess;
    this.tvSqbh = tvSqbh;
    this.vProcessDivide = vProcessDivide;
  }

  @NonNull
  public static ZqActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater takes only layout parameters from root and leaves
    // the inflated view detached.
    return ViewDataBinding.<ZqActivityNeedBuyDetailBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZqActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // attached to nothing.
    return ViewDataBinding.<ZqActivityNeedBuyDetailBinding>inflateInternal(inflater, R.layout.zq_activity_need_buy_detail, null, false, component);
  }

  public static ZqActivityNeedBuyDetailBinding bind(@NonNull View view) {
    // Supplies the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZqActivityNeedBuyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout's ID to the base class and narrows the result to this binding
    // type.
    return (ZqActivityNeedBuyDetailBinding)bind(component, view, R.layout.zq_activity_need_buy_detail);
  }
}
