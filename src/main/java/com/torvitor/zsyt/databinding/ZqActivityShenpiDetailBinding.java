/*
 * Gives typed access to the views of the zq_activity_shenpi_detail layout: two buttons, five
 * linear layouts, two RecyclerViews, a TitleView, thirteen text views and one plain view. Callers
 * get an instance only through the static inflate and bind factories. Each factory goes through
 * the data binding library, which builds the subclass it maps to this layout id, and the result is
 * cast back to this type. The protected constructor lets that subclass fill each final field once,
 * after the base class has recorded the component, the root view and the local field count.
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

public abstract class ZqActivityShenpiDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCancelGroup;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCancelPerson;

  @NonNull
  public final TextView tvCancelReson;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShenpiState;

  @NonNull
  public final TextView tvZbh;

  @NonNull
  public final View view1;

  /**
   * Parameters come in the same order as the fields, and the subclass passes views in exactly this
   * order. A view added to the layout therefore needs a new field, a new parameter here and a
   * matching argument in the subclass, all in step.
   */
  protected ZqActivityShenpiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPass, LinearLayout llBack, LinearLayout llCancelGroup,
      LinearLayout llFuncGroup, LinearLayout llProcess, LinearLayout llShenpi,
      RecyclerView rvList, RecyclerView rvProductList, TitleView title, TextView tvCancelPerson,
      TextView tvCancelReson, TextView tvCancelTime, TextView tvCreateTime, TextView tvCreator,
      TextView tvKehu, TextView tvOrderId, TextView tvOrderState, TextView tvProcess,
      TextView tvProvider, TextView tvRemark, TextView tvShenpiState, TextView tvZbh, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPass = btnPass;
    this.llBack = llBack;
    this.llCancelGroup = llCancelGroup;
    this.llFuncGroup = llFuncGroup;
    this.llProcess = llProcess;
    this.llShenpi = llShenpi;
    this.rvList = rvList;
    this.rvProductList = rvProductList;
    this.title = title;
    this.tvCancelPerson = tvCancelPerson;
    this.tvCancelReson = tvCancelReson;
    this.tvCancelTime = tvCancelTime;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvKehu = tvKehu;
    this.tvOrderId = tvOrderId;
    this.tvOrderState = tvOrderState;
    this.tvProcess = tvProcess;
    this.tvProvider = tvProvider;
    this.tvRemark = tvRemark;
    this.tvShenpiState = tvShenpiState;
    this.tvZbh = tvZbh;
    this.view1 = view1;
  }

  /**
   * Inflates the layout with the library's default binding component. When attachToRoot is true
   * the new tree is added to root. A non-null root also supplies the layout parameters for the
   * inflated root view.
   */
  @NonNull
  public static ZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base type, and the cast relies on the library's mapping for this
    // fixed layout id naming a subclass of this class.
    return (ZqActivityShenpiDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_shenpi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // parameters apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityShenpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached; the caller must add
    // binding.getRoot() to a window or container itself.
    return (ZqActivityShenpiDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_shenpi_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component; the
   * view passed should be that layout's root.
   */
  public static ZqActivityShenpiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ZqActivityShenpiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and this layout id to the base class's static bind helper; the
    // cast relies on that helper returning the binding registered for the id.
    return (ZqActivityShenpiDetailBinding)bind(component, view, R.layout.zq_activity_shenpi_detail);
  }
}
