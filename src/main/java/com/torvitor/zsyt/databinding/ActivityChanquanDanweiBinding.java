/*
 * Gives typed access to the search button and result list of R.layout.activity_chanquan_danwei and
 * to the ChanquanDanweiViewModel bound to it. It also offers static factories that inflate that
 * layout or bind an already inflated view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload hands
 * the fixed layout id to ViewDataBinding.inflateInternal or bind. Subclasses must implement
 * setViewModel, which keeps mViewModel and the views in step.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel;

/**
 * Holds R.layout.activity_chanquan_danwei: a keyword input bound two-way to the view model's
 * keyWord, the search button and the result list.
 */
public abstract class ActivityChanquanDanweiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only setViewModel in the implementing class assigns this field, and getViewModel returns it as
   * is, so it stays null until a view model is set.
   */
  @Bindable
  protected ChanquanDanweiViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size the table of
   * observable fields it listens to.
   */
  protected ActivityChanquanDanweiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable ChanquanDanweiViewModel viewModel);

  @Nullable
  public ChanquanDanweiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChanquanDanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChanquanDanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityChanquanDanweiBinding>inflateInternal(inflater, R.layout.activity_chanquan_danwei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChanquanDanweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChanquanDanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityChanquanDanweiBinding>inflateInternal(inflater, R.layout.activity_chanquan_danwei, null, false, component);
  }

  @NonNull
  public static ActivityChanquanDanweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChanquanDanweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of an inflated
    // R.layout.activity_chanquan_danwei.
    return (ActivityChanquanDanweiBinding)bind(component, view, R.layout.activity_chanquan_danwei);
  }
}
