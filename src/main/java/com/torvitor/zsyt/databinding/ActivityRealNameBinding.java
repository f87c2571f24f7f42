/*
 * Exposes the views of the activity_real_name layout as final fields: a commit button, two radio
 * groups with their buttons, the title and the root LinearLayout. It also holds a bindable
 * RealNameViewModel slot and supplies static factories that inflate the layout or bind an existing
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_real_name. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the view model and pushing its state into views
 * is left to the concrete subclass.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RadioButton rbChannelNameFalse;

  @NonNull
  public final RadioButton rbChannelNameTrue;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgChannelName;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TitleView title;

  @Bindable
  protected RealNameViewModel mViewModel;

  /**
   * The nine views arrive from the subclass after it has located them by id in the inflated
   * hierarchy.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, LinearLayout llBack, RadioButton rbChannelNameFalse,
      RadioButton rbChannelNameTrue, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgChannelName, RadioGroup rgSex, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.llBack = llBack;
    this.rbChannelNameFalse = rbChannelNameFalse;
    this.rbChannelNameTrue = rbChannelNameTrue;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgChannelName = rgChannelName;
    this.rgSex = rgSex;
    this.title = title;
  }

  /**
   * The concrete implementation stores the model, marks it dirty and requests a rebind so the
   * views pick up its fields.
   */
  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

  @Nullable
  public RealNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result to this type; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent; the caller adds the returned root view.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_real_name; the cast relies on that.
    return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
  }
}
