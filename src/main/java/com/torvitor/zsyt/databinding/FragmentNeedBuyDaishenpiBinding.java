package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.EmptyView;
import com.torvitor.zsyt.R;

/**
 * Holds typed references to the nine id'd views of R.layout.fragment_need_buy_daishenpi.
 */
public abstract class FragmentNeedBuyDaishenpiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheckPay;

  @NonNull
  public final Button btnShenpi;

  @NonNull
  public final CheckBox cbAll;

  /**
   * This is com.melvodor.framwork.widget.EmptyView, not the widget used by FragmentNaturalBinding. Code
   * shared between the two screens cannot take either one as the other.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters arrive sorted by name, not in layout order. The three Buttons are adjacent and
   * share a type, so swapping them still compiles but wires the wrong button.
   */
  protected FragmentNeedBuyDaishenpiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCheckPay, Button btnShenpi, CheckBox cbAll,
      EmptyView emptyView, LinearLayout llFuncGroup, LinearLayout llSelectAll,
      SwipeRefreshLayout refresh, RecyclerView rvList) {
    // The base class sizes its observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheckPay = btnCheckPay;
    this.btnShenpi = btnShenpi;
    this.cbAll = cbAll;
    this.emptyView = emptyView;
    this.llFuncGroup = llFuncGroup;
    this.llSelectAll = llSelectAll;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentNeedBuyDaishenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_need_buy_daishenpi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeedBuyDaishenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_need_buy_daishenpi. The cast holds only while that layout maps to
    // this binding class.
    return ViewDataBinding.<FragmentNeedBuyDaishenpiBinding>inflateInternal(inflater, R.layout.fragment_need_buy_daishenpi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedBuyDaishenpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_need_buy_daishenpi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeedBuyDaishenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentNeedBuyDaishenpiBinding>inflateInternal(inflater, R.layout.fragment_need_buy_daishenpi, null, false, component);
  }

  public static FragmentNeedBuyDaishenpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeedBuyDaishenpiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated R.layout.fragment_need_buy_daishenpi.
    return (FragmentNeedBuyDaishenpiBinding)bind(component, view, R.layout.fragment_need_buy_daishenpi);
  }
}
