/*
 * Holds direct references to the views of the activity_need_buy_apply layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload ends in the base bind call. So the object returned is
 * whatever concrete subclass the binding framework builds for this layout, and callers only see
 * this abstract type. The fields are final and filled once by the constructor. The class declares
 * no layout variables, so it carries views and no data.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ActivityNeedBuyApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBuyUnit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final TabLayout tabList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityNeedBuyApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Button btnCount, Button btnSearch,
      EmptyView emptyView, EditText etSearch, LinearLayout llBuyUnit, LinearLayout llContent,
      LinearLayout llProvider, TabLayout tabList, TitleView title, TextView tvProvider,
      TextView tvUnit, View view1, ViewPager2 vpMain) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking; the concrete subclass passes its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnCount = btnCount;
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.llBuyUnit = llBuyUnit;
    this.llContent = llContent;
    this.llProvider = llProvider;
    this.tabList = tabList;
    this.title = title;
    this.tvProvider = tvProvider;
    this.tvUnit = tvUnit;
    this.view1 = view1;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so this is the overload callers normally
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters and the new view is left unattached.
    return ViewDataBinding.<ActivityNeedBuyApplyBinding>inflateInternal(inflater, R.layout.activity_need_buy_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedBuyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root layout parameters
    // are not generated from any parent, so the caller attaches it.
    return ViewDataBinding.<ActivityNeedBuyApplyBinding>inflateInternal(inflater, R.layout.activity_need_buy_apply, null, false, component);
  }

  public static ActivityNeedBuyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeedBuyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_need_buy_apply, since the base bind
    // uses that layout id to choose which binding to build.
    return (ActivityNeedBuyApplyBinding)bind(component, view, R.layout.activity_need_buy_apply);
  }
}
