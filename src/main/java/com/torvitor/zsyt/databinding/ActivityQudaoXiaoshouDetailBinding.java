/*
 * Holds typed references to the views of the activity_qudao_xiaoshou_detail layout and supplies
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_qudao_xiaoshou_detail. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the four final fields through
 * the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.tabview.TopTabView;

public abstract class ActivityQudaoXiaoshouDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TopTabView tabView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy. The local
   * field count is passed unchanged to ViewDataBinding.
   */
  protected ActivityQudaoXiaoshouDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, TopTabView tabView, TitleView title,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tabView = tabView;
    this.title = title;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityQudaoXiaoshouDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root,
    // as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoXiaoshouDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQudaoXiaoshouDetailBinding>inflateInternal(inflater, R.layout.activity_qudao_xiaoshou_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQudaoXiaoshouDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQudaoXiaoshouDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityQudaoXiaoshouDetailBinding>inflateInternal(inflater, R.layout.activity_qudao_xiaoshou_detail, null, false, component);
  }

  public static ActivityQudaoXiaoshouDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQudaoXiaoshouDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_qudao_xiaoshou_detail, because the
    // superclass bind resolves the binding by that layout id.
    return (ActivityQudaoXiaoshouDetailBinding)bind(component, view, R.layout.activity_qudao_xiaoshou_detail);
  }
}
