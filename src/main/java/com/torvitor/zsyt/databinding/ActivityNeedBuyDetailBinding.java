/*
 * Declares one public field per identified view of the activity_need_buy_detail layout: a title, a
 * scroll view, many MenuItemView rows, several LinearLayout groups, and cancel and commit buttons.
 * The protected constructor only stores the views a generated subclass passes in. All inflate and
 * bind overloads route to ViewDataBinding helpers with this layout id, the non-deprecated ones
 * adding DataBindingUtil's default component.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

public abstract class ActivityNeedBuyDetailBinding extends ViewDataBinding {
  /**
   * btnCancel and btnCommit share the Button type, so they are told apart only by their position
   * in the constructor.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as a LinearLayout, not a Button, despite its name; code using it gets only LinearLayout
   * methods.
   */
  @NonNull
  public final LinearLayout btnCopy;

  /**
   * The only cell typed as a plain TextView; every other cell field except cellSqbh is a
   * MenuItemView.
   */
  @NonNull
  public final TextView cellBz;

  @NonNull
  public final MenuItemView cellCjr;

  @NonNull
  public final MenuItemView cellCjrq;

  @NonNull
  public final MenuItemView cellDah;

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
  public final MenuItemView cellHs;

  @NonNull
  public final MenuItemView cellHszje;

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
  public final MenuItemView cellReceiverMobile;

  @NonNull
  public final MenuItemView cellReceiverName;

  @NonNull
  public final MenuItemView cellReceiverPhone;

  @NonNull
  public final MenuItemView cellReceiverWuliu;

  @NonNull
  public final MenuItemView cellReceiverWuliuId;

  @NonNull
  public final MenuItemView cellSfdy;

  @NonNull
  public final MenuItemView cellShr;

  @NonNull
  public final MenuItemView cellShrq;

  @NonNull
  public final MenuItemView cellSjhj;

  /**
   * A LinearLayout container, unlike the MenuItemView cells around it.
   */
  @NonNull
  public final LinearLayout cellSqbh;

  @NonNull
  public final MenuItemView cellSqzt;

  @NonNull
  public final MenuItemView cellTjrq;

  @NonNull
  public final MenuItemView cellYhzje;

  @NonNull
  public final MenuItemView cellZbh;

  @NonNull
  public final MenuItemView cellZffs;

  /**
   * llCancelInfo, llCommitInfo and llFuncGroup are LinearLayout groups; setting visibility on one
   * of them also applies to whatever it contains.
   */
  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llCommitInfo;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final ScrollView scrolls;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSqbh;

  /**
   * All 41 views arrive by position in alphabetical order of the field names, and most share the
   * MenuItemView type, so a reordering here or in the subclass's super call can still compile yet
   * wire the wrong row to a field.
   */
  protected ActivityNeedBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCommit, LinearLayout btnCopy, TextView cellBz, MenuItemView cellCjr,
      MenuItemView cellCjrq, MenuItemView cellDah, MenuItemView cellFapiaoAddress,
      MenuItemView cellFapiaoPhone, MenuItemView cellFapiaoReceiver, MenuItemView cellFapiaoType,
      MenuItemView cellGys, MenuItemView cellHs, MenuItemView cellHszje, MenuItemView cellKehu,
      MenuItemView cellQxr, MenuItemView cellQxsj, MenuItemView cellQxyy,
      MenuItemView cellReceiverAddress, MenuItemView cellReceiverMobile,
      MenuItemView cellReceiverName, MenuItemView cellReceiverPhone, MenuItemView cellReceiverWuliu,
      MenuItemView cellReceiverWuliuId, MenuItemView cellSfdy, MenuItemView cellShr,
      MenuItemView cellShrq, MenuItemView cellSjhj, LinearLayout cellSqbh, MenuItemView cellSqzt,
      MenuItemView cellTjrq, MenuItemView cellYhzje, MenuItemView cellZbh, MenuItemView cellZffs,
      LinearLayout llCancelInfo, LinearLayout llCommitInfo, LinearLayout llFuncGroup,
      ScrollView scrolls, TitleView title, TextView tvDetail, TextView tvSqbh) {
    // The subclass passes 0 for _localFieldCount, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnCopy = btnCopy;
    this.cellBz = cellBz;
    this.cellCjr = cellCjr;
    this.cellCjrq = cellCjrq;
    this.cellDah = cellDah;
    this.cellFapiaoAddress = cellFapiaoAddress;
    this.cellFapiaoPhone = cellFapiaoPhone;
    this.cellFapiaoReceiver = cellFapiaoReceiver;
    this.cellFapiaoType = cellFapiaoType;
    this.cellGys = cellGys;
    this.cellHs = cellHs;
    this.cellHszje = cellHszje;
    this.cellKehu = cellKehu;
    this.cellQxr = cellQxr;
    this.cellQxsj = cellQxsj;
    this.cellQxyy = cellQxyy;
    this.cellReceiverAddress = cellReceiverAddress;
    this.cellReceiverMobile = cellReceiverMobile;
    this.cellReceiverName = cellReceiverName;
    this.cellReceiverPhone = cellReceiverPhone;
    this.cellReceiverWuliu = cellReceiverWuliu;
    this.cellReceiverWuliuId = cellReceiverWuliuId;
    this.cellSfdy = cellSfdy;
    this.cellShr = cellShr;
    this.cellShrq = cellShrq;
    this.cellSjhj = cellSjhj;
    this.cellSqbh = cellSqbh;
    this.cellSqzt = cellSqzt;
    this.cellTjrq = cellTjrq;
    this.cellYhzje = cellYhzje;
    this.cellZbh = cellZbh;
    this.cellZffs = cellZffs;
    this.llCancelInfo = llCancelInfo;
    this.llCommitInfo = llCommitInfo;
    this.llFuncGroup = llFuncGroup;
    this.scrolls = scrolls;
    this.title = title;
    this.tvDetail = tvDetail;
    this.tvSqbh = tvSqbh;
  }

  @NonNull
  public static ActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The three-argument overload delegates here, while the one-argument overload reaches
    // inflateInternal through the variant below with no parent.
    return ViewDataBinding.<ActivityNeedBuyDetailBinding>inflateInternal(inflater, R.layout.activity_need_buy_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the root's XML layout params are dropped and the root is left unattached
    // for the caller to add.
    return ViewDataBinding.<ActivityNeedBuyDetailBinding>inflateInternal(inflater, R.layout.activity_need_buy_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNeedBuyDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_need_buy_detail; the binding is created from its
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when a binding for this layout id is returned.
    return (ActivityNeedBuyDetailBinding)bind(bindingComponent, view, R.layout.activity_need_buy_detail);
  }
}
