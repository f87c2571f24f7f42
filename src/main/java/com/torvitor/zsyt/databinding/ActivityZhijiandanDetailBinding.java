/*
 * Gives typed access to the views of the activity_zhijiandan_detail layout: a title view, a list
 * header row and two RecyclerViews, rvList and pjList. The inflate overloads create the tree from
 * that layout resource through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent(). A
 * subclass such as ActivityZhijiandanDetailBindingImpl locates the views and hands them to the
 * protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;

public abstract class ActivityZhijiandanDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final RecyclerView pjList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * Both lists are RecyclerViews, so pjList and rvList are told apart only by argument order; a
   * swapped call compiles but crosses the two fields.
   */
  protected ActivityZhijiandanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llListTitle, RecyclerView pjList, RecyclerView rvList,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListTitle = llListTitle;
    this.pjList = pjList;
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivityZhijiandanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhijiandanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhijiandanDetailBinding>inflateInternal(inflater, R.layout.activity_zhijiandan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhijiandanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhijiandanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent to resolve its root layout parameters.
    return ViewDataBinding.<ActivityZhijiandanDetailBinding>inflateInternal(inflater, R.layout.activity_zhijiandan_detail, null, false, component);
  }

  public static ActivityZhijiandanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhijiandanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, so view should be the root of an
    // activity_zhijiandan_detail tree.
    return (ActivityZhijiandanDetailBinding)bind(component, view, R.layout.activity_zhijiandan_detail);
  }
}
