/*
 * Gives typed access to the two views of the baidu_collect_success layout, a TextView tvSuccess
 * and a Button btnRecollect. The inflate overloads create the tree from that layout resource
 * through ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). The root view is
 * not exposed; a subclass such as BaiduCollectSuccessBindingImpl supplies the two views to the
 * protected constructor.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public abstract class BaiduCollectSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecollect;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The Button comes before the TextView in the parameter list, following the field order rather
   * than their slot order in the subclass.
   */
  protected BaiduCollectSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecollect, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecollect = btnRecollect;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static BaiduCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaiduCollectSuccessBinding>inflateInternal(inflater, R.layout.baidu_collect_success, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached.
    return ViewDataBinding.<BaiduCollectSuccessBinding>inflateInternal(inflater, R.layout.baidu_collect_success, null, false, component);
  }

  public static BaiduCollectSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduCollectSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by this layout id, so view should be the root of a baidu_collect_success tree.
    return (BaiduCollectSuccessBinding)bind(component, view, R.layout.baidu_collect_success);
  }
}
