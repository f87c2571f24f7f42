/*
 * Exposes the views of R.layout.activity_qudao_xiaoshou as public final fields, and offers static
 * inflate and bind entry points that return an instance of this abstract type. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal with the layout
 * id, and bind does the same for a view that already exists. A concrete subclass locates each view
 * and hands it to the protected constructor, so every field is set once and never changes. The
 * type holds no bound variables, so nothing has to be set before the fields are used.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Holds R.layout.activity_qudao_xiaoshou: the division, branch and area filters, the seller and
 * buyer filters, the date range, the search button and the paged list.
 */
public abstract class ActivityQudaoXiaoshouBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView dpEndDate;

  @NonNull
  public final TextView dpStartDate;

  @NonNull
  public final EditText etBuyerName;

  @NonNull
  public final EditText etSellerName;

  @NonNull
  public final ImageView imgClearEnd;

  @NonNull
  public final ImageView imgClearStart;

  @NonNull
  public final MenuItemView itemSelectFenbu;

  @NonNull
  public final MenuItemView itemSelectShiyebu;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSeller;

  /**
   * Stores each view after the ViewDataBinding constructor has recorded the component, root and
   * local field count. Callers pass the views already cast, in this parameter order rather than in
   * layout order.
   */
  protected ActivityQudaoXiaoshouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, TextView dpEndDate, TextView dpStartDate, EditText etBuyerName,
      EditText etSellerName, ImageView imgClearEnd, ImageView imgClearStart,
      MenuItemView itemSelectFenbu, MenuItemView itemSelectShiyebu, SwipeRefreshLayout refresh,
      RecyclerView rvList, TextView tvBuyer, TextView tvSelectArea, TextView tvSeller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.dpEndDate = dpEndDate;
    this.dpStartDate = dpStartDate;
    this.etBuyerName = etBuyerName;
    this.etSellerName = etSellerName;
    this.imgClearEnd = imgClearEnd;
    this.imgClearStart = imgClearStart;
    this.itemSelectFenbu = itemSelectFenbu;
    this.itemSelectShiyebu = itemSelectShiyebu;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBuyer = tvBuyer;
    this.tvSelectArea = tvSelectArea;
    this.tvSeller = tvSeller;
  }

  /**
   * Inflates with the default component. root supplies layout parameters and, when attachToRoot is
   * true, also receives the inflated view.
   */
  @NonNull
  public static ActivityQudaoXiaoshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoXiaoshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQudaoXiaoshouBinding>inflateInternal(inflater, R.layout.activity_qudao_xiaoshou, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller has to place the returned binding's root
   * view itself.
   */
  @NonNull
  public static ActivityQudaoXiaoshouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoXiaoshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQudaoXiaoshouBinding>inflateInternal(inflater, R.layout.activity_qudao_xiaoshou, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_qudao_xiaoshou instead of
   * inflating new views.
   */
  @NonNull
  public static ActivityQudaoXiaoshouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoXiaoshouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ActivityQudaoXiaoshouBinding)bind(component, view, R.layout.activity_qudao_xiaoshou);
  }
}
