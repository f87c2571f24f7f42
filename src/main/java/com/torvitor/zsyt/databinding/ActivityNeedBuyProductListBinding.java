/*
 * Declares the title, RecyclerView and empty view of the activity_need_buy_product_list layout as
 * fields filled by a generated subclass, plus static factories for that layout. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding helpers with the layout id.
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

public abstract class ActivityNeedBuyProductListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  /**
   * The subclass passes the three views by position, so the order here and in its super call must
   * match.
   */
  protected ActivityNeedBuyProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView rvList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only borrows parent for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNeedBuyProductListBinding>inflateInternal(inflater, R.layout.activity_need_buy_product_list, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params are dropped and it stays unattached until the
    // caller adds it.
    return ViewDataBinding.<ActivityNeedBuyProductListBinding>inflateInternal(inflater, R.layout.activity_need_buy_product_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNeedBuyProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeedBuyProductListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_need_buy_product_list.
    return (ActivityNeedBuyProductListBinding)bind(bindingComponent, view, R.layout.activity_need_buy_product_list);
  }
}
