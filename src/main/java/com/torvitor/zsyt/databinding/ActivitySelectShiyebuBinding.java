/*
 * Typed holder for the views of the activity_select_shiyebu layout: the title bar, the empty-state
 * view and the list, each a final field. Static factories either inflate that layout or attach to
 * a view that is already inflated. Every factory ends in ViewDataBinding's internal inflate or
 * bind with R.layout.activity_select_shiyebu, and the concrete subclass fills the fields from the
 * inflated tree.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ActivitySelectShiyebuBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * Each field is assigned once here from views the subclass has already looked up;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivitySelectShiyebuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView rvList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectShiyebuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload. With attachToRoot true the
    // inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShiyebuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectShiyebuBinding>inflateInternal(inflater, R.layout.activity_select_shiyebu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectShiyebuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShiyebuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectShiyebuBinding>inflateInternal(inflater, R.layout.activity_select_shiyebu, null, false, component);
  }

  public static ActivitySelectShiyebuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectShiyebuBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already on this layout root or creates one, and the cast
    // expects it to be an activity_select_shiyebu binding.
    return (ActivitySelectShiyebuBinding)bind(component, view, R.layout.activity_select_shiyebu);
  }
}
