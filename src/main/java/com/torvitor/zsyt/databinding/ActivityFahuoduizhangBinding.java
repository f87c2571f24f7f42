/*
 * Gives typed access to the twelve id-carrying views of the fahuoduizhang layout. These are two
 * selector rows, two date fields with their clear icons, a search row, a SwipeRefreshLayout and a
 * RecyclerView. Instances come from inflating R.layout.activity_fahuoduizhang or from binding an
 * existing tree. The overloads without a component forward the default component to their
 * deprecated twins, which alone call inflateInternal or the library bind. The constructor fills
 * all fields once from arguments that ActivityFahuoduizhangBindingImpl takes from its slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_fahuoduizhang: two selectors, the date range, the search row and the
 * paged list (refresh and rvList, which the list base class looks up).
 */
public abstract class ActivityFahuoduizhangBinding extends ViewDataBinding {
  /**
   * Slot 10, right after etSearch in slot 9.
   */
  @NonNull
  public final Button btnSearch;

  /**
   * A TextView, not a date widget; taken from slot 7, with imgClearEnd in slot 8 after it.
   */
  @NonNull
  public final TextView dpEndDate;

  /**
   * A TextView from slot 5, with imgClearStart in slot 6 after it.
   */
  @NonNull
  public final TextView dpStartDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearEnd;

  @NonNull
  public final ImageView imgClearStart;

  /**
   * Slots 1 and 3 hold the two selector rows, and slots 2 and 4 hold their text views.
   */
  @NonNull
  public final LinearLayout llSelector1;

  @NonNull
  public final LinearLayout llSelector2;

  /**
   * Slot 11; rvList in slot 12 comes after it, the last slot in the table.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelector1;

  @NonNull
  public final TextView tvSelector2;

  /**
   * Arguments follow field-name order: btnSearch first from slot 10, then dpEndDate from slot 7,
   * and so on down to tvSelector2 from slot 4.
   */
  protected ActivityFahuoduizhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, TextView dpEndDate, TextView dpStartDate, EditText etSearch,
      ImageView imgClearEnd, ImageView imgClearStart, LinearLayout llSelector1,
      LinearLayout llSelector2, SwipeRefreshLayout refresh, RecyclerView rvList,
      TextView tvSelector1, TextView tvSelector2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.dpEndDate = dpEndDate;
    this.dpStartDate = dpStartDate;
    this.etSearch = etSearch;
    this.imgClearEnd = imgClearEnd;
    this.imgClearStart = imgClearStart;
    this.llSelector1 = llSelector1;
    this.llSelector2 = llSelector2;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSelector1 = tvSelector1;
    this.tvSelector2 = tvSelector2;
  }

  @NonNull
  public static ActivityFahuoduizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFahuoduizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFahuoduizhangBinding>inflateInternal(inflater, R.layout.activity_fahuoduizhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFahuoduizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFahuoduizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root attributes that depend on one are not applied until the view is attached.
    return ViewDataBinding.<ActivityFahuoduizhangBinding>inflateInternal(inflater, R.layout.activity_fahuoduizhang, null, false, component);
  }

  @NonNull
  public static ActivityFahuoduizhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFahuoduizhangBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; a view that already has a binding returns that instance.
    return (ActivityFahuoduizhangBinding)bind(component, view, R.layout.activity_fahuoduizhang);
  }
}
