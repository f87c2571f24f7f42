/*
 * Gives typed access to the eight views of the zq_activity_xiaoshou_order layout: two buttons, two
 * linear layouts, a XiaoshouOrderTabView, a TitleView, a ViewPager2 and a plain view. Instances
 * come only from the static inflate and bind factories. These route through the data binding
 * library and cast its result for this layout id to this type. The protected constructor is how
 * the subclass fills each final field exactly once.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.XiaoshouOrderTabView;

public abstract class ZqActivityXiaoshouOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShenpi;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final XiaoshouOrderTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * The subclass supplies views in this parameter order. Renaming or adding a view means changing
   * the fields, this signature and the subclass call together.
   */
  protected ZqActivityXiaoshouOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnShenpi, LinearLayout llBack,
      LinearLayout llFuncGroup, XiaoshouOrderTabView tabView, TitleView title, View view1,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnShenpi = btnShenpi;
    this.llBack = llBack;
    this.llFuncGroup = llFuncGroup;
    this.tabView = tabView;
    this.title = title;
    this.view1 = view1;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ZqActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true the tree is added to root, and
    // a non-null root also lends layout parameters to the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the library maps zq_activity_xiaoshou_order to a subclass of this
    // class.
    return (ZqActivityXiaoshouOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order, root, attachToRoot, component);
  }

  @NonNull
  public static ZqActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root is detached, and the caller adds
    // it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ZqActivityXiaoshouOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZqActivityXiaoshouOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zq_activity_xiaoshou_order, null, false, component);
  }

  public static ZqActivityXiaoshouOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ZqActivityXiaoshouOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to the base class's static bind helper, which returns the binding type
    // registered for it.
    return (ZqActivityXiaoshouOrderBinding)bind(component, view, R.layout.zq_activity_xiaoshou_order);
  }
}
