/*
 * Holds typed references to the views of the fragment_xiaoshou_detail_info_edit layout and gives
 * static ways to inflate that layout or attach to a view tree that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass the layout id to ViewDataBinding, which
 * builds the concrete binding. The final fields are filled once by the constructor, so callers can
 * read them as soon as inflate or bind returns.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Abstract with a protected constructor, so a subclass must locate the views; the static methods
 * return that subclass typed as this class.
 */
public abstract class FragmentXiaoshouDetailInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etZibianhao;

  @NonNull
  public final ImageView icProcessState;

  @NonNull
  public final MenuItemView itemBuyUnit;

  @NonNull
  public final MenuItemView itemCreateTime;

  @NonNull
  public final MenuItemView itemCreator;

  @NonNull
  public final MenuItemView itemOrderAmount;

  @NonNull
  public final MenuItemView itemOrderState;

  @NonNull
  public final MenuItemView itemProvider;

  @NonNull
  public final ConstraintLayout llProcess;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final LinearLayout tvProcess;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View vProcessDivide;

  /**
   * Receives views in the order the fields are declared, not in layout order; _localFieldCount
   * goes straight to the superclass, which uses it to size its tracking of observable fields.
   */
  protected FragmentXiaoshouDetailInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCopy, EditText etRemark, EditText etZibianhao,
      ImageView icProcessState, MenuItemView itemBuyUnit, MenuItemView itemCreateTime,
      MenuItemView itemCreator, MenuItemView itemOrderAmount, MenuItemView itemOrderState,
      MenuItemView itemProvider, ConstraintLayout llProcess, RecyclerView rvList,
      TextView tvOrderNumber, LinearLayout tvProcess, TextView tvRemark, View vProcessDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.etRemark = etRemark;
    this.etZibianhao = etZibianhao;
    this.icProcessState = icProcessState;
    this.itemBuyUnit = itemBuyUnit;
    this.itemCreateTime = itemCreateTime;
    this.itemCreator = itemCreator;
    this.itemOrderAmount = itemOrderAmount;
    this.itemOrderState = itemOrderState;
    this.itemProvider = itemProvider;
    this.llProcess = llProcess;
    this.rvList = rvList;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
    this.vProcessDivide = vProcessDivide;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentXiaoshouDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentXiaoshouDetailInfoEditBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentXiaoshouDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaoshouDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaoshouDetailInfoEditBinding>inflateInternal(inflater, R.layout.fragment_xiaoshou_detail_info_edit, null, false, component);
  }

  /**
   * For a view tree that already exists; the view should be the root of this layout.
   */
  public static FragmentXiaoshouDetailInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaoshouDetailInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_xiaoshou_detail_info_edit.
    return (FragmentXiaoshouDetailInfoEditBinding)bind(component, view, R.layout.fragment_xiaoshou_detail_info_edit);
  }
}
