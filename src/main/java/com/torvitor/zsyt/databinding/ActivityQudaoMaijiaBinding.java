/*
 * Exposes thirteen views of R.layout.activity_qudao_maijia as final fields set once in the
 * constructor. It also offers static factories that inflate that layout or bind a root inflated
 * from it. Overloads without a component hand DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding with the same layout id. The concrete
 * subclass finds the views by id, casts them and passes them in.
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
 * Holds R.layout.activity_qudao_maijia: the division and branch filters, the seller, goods and
 * customer filters, the month range, the search button and the paged list.
 */
public abstract class ActivityQudaoMaijiaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView dpEndDate;

  @NonNull
  public final TextView dpStartDate;

  /**
   * The three EditTexts are stored in name order: etCustomerName, etGoodName, etSellerName. This
   * is the reverse of their slots 6, 5, 4 in the subclass.
   */
  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etGoodName;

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
  public final TextView tvSeller;

  /**
   * Parameter order is the field-name order. Same-typed neighbours, such as the three EditTexts or
   * the two date TextViews, would still compile if swapped but would land in the wrong fields.
   */
  protected ActivityQudaoMaijiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, TextView dpEndDate, TextView dpStartDate, EditText etCustomerName,
      EditText etGoodName, EditText etSellerName, ImageView imgClearEnd, ImageView imgClearStart,
      MenuItemView itemSelectFenbu, MenuItemView itemSelectShiyebu, SwipeRefreshLayout refresh,
      RecyclerView rvList, TextView tvSeller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.dpEndDate = dpEndDate;
    this.dpStartDate = dpStartDate;
    this.etCustomerName = etCustomerName;
    this.etGoodName = etGoodName;
    this.etSellerName = etSellerName;
    this.imgClearEnd = imgClearEnd;
    this.imgClearStart = imgClearStart;
    this.itemSelectFenbu = itemSelectFenbu;
    this.itemSelectShiyebu = itemSelectShiyebu;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSeller = tvSeller;
  }

  @NonNull
  public static ActivityQudaoMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the tree joins root or root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload yields an activity_qudao_maijia tree.
    return ViewDataBinding.<ActivityQudaoMaijiaBinding>inflateInternal(inflater, R.layout.activity_qudao_maijia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQudaoMaijiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoMaijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and has no parent-derived layout params.
    return ViewDataBinding.<ActivityQudaoMaijiaBinding>inflateInternal(inflater, R.layout.activity_qudao_maijia, null, false, component);
  }

  @NonNull
  public static ActivityQudaoMaijiaBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoMaijiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_qudao_maijia tree, since the binding found is cast
    // to this type.
    return (ActivityQudaoMaijiaBinding)bind(component, view, R.layout.activity_qudao_maijia);
  }
}
