/*
 * Gives typed access to eighteen views of the baidu_home layout. Among them are a Button, a
 * CheckBox, a LinearLayout, and three groups named handset, light and mask, each made of a
 * ConstraintLayout, an ImageView and a TextView field. The inflate overloads create the tree from
 * that layout resource through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views to the protected constructor, which stores each in a final field.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public abstract class BaiduHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butSetting;

  @NonNull
  public final Button butStartGather;

  @NonNull
  public final TextView faceAgreement;

  @NonNull
  public final ImageView handsetImage;

  @NonNull
  public final ConstraintLayout handsetLayout;

  @NonNull
  public final TextView handsetTxt;

  @NonNull
  public final TextView homeGreetTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CheckBox isCheckBox;

  @NonNull
  public final TextView isTongyi;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final ConstraintLayout lightLayout;

  @NonNull
  public final TextView lightTxt;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final ConstraintLayout maskLayout;

  @NonNull
  public final TextView maskTxt;

  @NonNull
  public final LinearLayout relativeAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * With eighteen arguments and many repeated types (seven TextViews, five ImageViews, three
   * ConstraintLayouts), argument order is the only link between a view and its field. A subclass
   * that swaps, say, handsetTxt and lightTxt still compiles but binds them crosswise.
   */
  protected BaiduHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butSetting, Button butStartGather, TextView faceAgreement, ImageView handsetImage,
      ConstraintLayout handsetLayout, TextView handsetTxt, TextView homeGreetTxt, ImageView imgClose,
      CheckBox isCheckBox, TextView isTongyi, ImageView lightImage, ConstraintLayout lightLayout,
      TextView lightTxt, ImageView maskImage, ConstraintLayout maskLayout, TextView maskTxt,
      LinearLayout relativeAgree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSetting = butSetting;
    this.butStartGather = butStartGather;
    this.faceAgreement = faceAgreement;
    this.handsetImage = handsetImage;
    this.handsetLayout = handsetLayout;
    this.handsetTxt = handsetTxt;
    this.homeGreetTxt = homeGreetTxt;
    this.imgClose = imgClose;
    this.isCheckBox = isCheckBox;
    this.isTongyi = isTongyi;
    this.lightImage = lightImage;
    this.lightLayout = lightLayout;
    this.lightTxt = lightTxt;
    this.maskImage = maskImage;
    this.maskLayout = maskLayout;
    this.maskTxt = maskTxt;
    this.relativeAgree = relativeAgree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaiduHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged and may be null.
    return ViewDataBinding.<BaiduHomeBinding>inflateInternal(inflater, R.layout.baidu_home, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<BaiduHomeBinding>inflateInternal(inflater, R.layout.baidu_home, null, false, component);
  }

  public static BaiduHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the baidu_home layout id, so view should be the root of a tree
    // inflated from that layout.
    return (BaiduHomeBinding)bind(component, view, R.layout.baidu_home);
  }
}
