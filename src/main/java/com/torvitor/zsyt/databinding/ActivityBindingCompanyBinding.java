/*
 * Exposes the eight views of the activity_binding_company layout, among them a search field and
 * button, a top tab view, a ViewPager2 and a group with two action buttons. Static factories
 * either inflate the layout or attach to a view already inflated from it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those
 * hand the layout id to ViewDataBinding, which creates the concrete subclass that finds the views
 * and passes them to the protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

/**
 * Carries only view references; nothing here reacts to data.
 */
public abstract class ActivityBindingCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnShenpi;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llFuncGroup;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Reached only from a subclass once every view has been found; the parameter order is the one
   * the subclass must follow when passing views, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityBindingCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReject, Button btnSearch, Button btnShenpi, EditText etSearch,
      LinearLayout llFuncGroup, TopTabView tabView, TitleView title, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReject = btnReject;
    this.btnSearch = btnSearch;
    this.btnShenpi = btnShenpi;
    this.etSearch = etSearch;
    this.llFuncGroup = llFuncGroup;
    this.tabView = tabView;
    this.title = title;
    this.vpMain = vpMain;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivityBindingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingCompanyBinding>inflateInternal(inflater, R.layout.activity_binding_company, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBindingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingCompanyBinding>inflateInternal(inflater, R.layout.activity_binding_company, null, false, component);
  }

  /**
   * The view should come from activity_binding_company, because that layout id is what the library
   * matches.
   */
  public static ActivityBindingCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout and returns it
    // through the cast.
    return (ActivityBindingCompanyBinding)bind(component, view, R.layout.activity_binding_company);
  }
}
