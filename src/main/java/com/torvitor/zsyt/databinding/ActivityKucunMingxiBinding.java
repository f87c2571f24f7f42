/*
 * Declares the view fields of R.layout.activity_kucun_mingxi and the static inflate and bind entry
 * points for it. Three numbered selector pairs, each a LinearLayout with a TextView of the same
 * number, sit alongside a search field and button, a SwipeRefreshLayout and a RecyclerView. A
 * subclass passes the looked-up views to the protected constructor, and since no data variable
 * exists, callers use the fields directly. Overloads without a component take DataBindingUtil's
 * default component and delegate to the deprecated overloads that call the ViewDataBinding helpers
 * with the layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds R.layout.activity_kucun_mingxi: three selectors, the search row and the paged list.
 */
public abstract class ActivityKucunMingxiBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor and is final.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSelector1;

  @NonNull
  public final LinearLayout llSelector2;

  @NonNull
  public final LinearLayout llSelector3;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelector1;

  @NonNull
  public final TextView tvSelector2;

  @NonNull
  public final TextView tvSelector3;

  /**
   * Parameters are in field-name order: btnSearch, etSearch, llSelector1 to 3, refresh, rvList,
   * then tvSelector1 to 3. A subclass must pass each view in that position.
   */
  protected ActivityKucunMingxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, LinearLayout llSelector1, LinearLayout llSelector2,
      LinearLayout llSelector3, SwipeRefreshLayout refresh, RecyclerView rvList,
      TextView tvSelector1, TextView tvSelector2, TextView tvSelector3) {
    // The base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llSelector1 = llSelector1;
    this.llSelector2 = llSelector2;
    this.llSelector3 = llSelector3;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSelector1 = tvSelector1;
    this.tvSelector2 = tvSelector2;
    this.tvSelector3 = tvSelector3;
  }

  @NonNull
  public static ActivityKucunMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKucunMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays unattached.
    return ViewDataBinding.<ActivityKucunMingxiBinding>inflateInternal(inflater, R.layout.activity_kucun_mingxi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKucunMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKucunMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a free-standing tree.
    return ViewDataBinding.<ActivityKucunMingxiBinding>inflateInternal(inflater, R.layout.activity_kucun_mingxi, null, false, component);
  }

  @NonNull
  public static ActivityKucunMingxiBinding bind(@NonNull View view) {
    // Binds an existing view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKucunMingxiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ActivityKucunMingxiBinding)bind(component, view, R.layout.activity_kucun_mingxi);
  }
}
