/*
 * Declares the abstract binding for the fragment_shenpi_company_all layout and exposes an empty
 * view, a swipe refresh layout and a recycler view as final fields. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which attaches a binding to a view
 * that is already inflated. Each public overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that calls into ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.EmptyView;
import com.torvitor.zsyt.R;

public abstract class FragmentShenpiCompanyAllBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The views are stored once and never changed, so code holding this binding can keep the
   * references for the life of the inflated layout.
   */
  protected FragmentShenpiCompanyAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SwipeRefreshLayout refresh,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentShenpiCompanyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentShenpiCompanyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the generic type assumes the returned
    // binding belongs to fragment_shenpi_company_all.
    return ViewDataBinding.<FragmentShenpiCompanyAllBinding>inflateInternal(inflater, R.layout.fragment_shenpi_company_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenpiCompanyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentShenpiCompanyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShenpiCompanyAllBinding>inflateInternal(inflater, R.layout.fragment_shenpi_company_all, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout by other means, to get typed access to
   * its children.
   */
  public static FragmentShenpiCompanyAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShenpiCompanyAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShenpiCompanyAllBinding)bind(component, view, R.layout.fragment_shenpi_company_all);
  }
}
