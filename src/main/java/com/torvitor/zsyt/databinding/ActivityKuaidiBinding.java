/*
 * Declares the four view fields of R.layout.activity_kuaidi, which are a text field, a button, a
 * SwipeRefreshLayout and a RecyclerView. It also declares the static inflate and bind entry points
 * for that layout. A subclass passes the views it looked up to the protected constructor, and with
 * no data variable, callers use the fields directly. Overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated overloads that call the
 * ViewDataBinding helpers with the layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvitor.zsyt.R;

/**
 * Holds R.layout.activity_kuaidi: the order number search row and the delivery list.
 */
public abstract class ActivityKuaidiBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, as are the other view fields.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters are in field-name order (btnSearch, etSearch, refresh, rvList), which a subclass
   * must follow.
   */
  protected ActivityKuaidiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, SwipeRefreshLayout refresh, RecyclerView rvList) {
    // Base class setup runs before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityKuaidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKuaidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityKuaidiBinding>inflateInternal(inflater, R.layout.activity_kuaidi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuaidiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKuaidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree.
    return ViewDataBinding.<ActivityKuaidiBinding>inflateInternal(inflater, R.layout.activity_kuaidi, null, false, component);
  }

  @NonNull
  public static ActivityKuaidiBinding bind(@NonNull View view) {
    // Binds an existing view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKuaidiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (ActivityKuaidiBinding)bind(component, view, R.layout.activity_kuaidi);
  }
}
