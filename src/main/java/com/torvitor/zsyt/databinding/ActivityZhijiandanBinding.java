/*
 * Gives typed access to the views of the activity_zhijiandan layout. These are a title view, a
 * provider row with its text, a search EditText and button, a content container, an EmptyView, a
 * SwipeRefreshLayout and a RecyclerView. The inflate overloads create the view tree from that
 * layout resource through ViewDataBinding.inflateInternal, and bind wraps a tree already inflated
 * from it. Overloads without a component forward DataBindingUtil.getDefaultComponent(). A subclass
 * such as ActivityZhijiandanBindingImpl finds the views and passes them to the protected
 * constructor, which stores each in a final field; the root LinearLayout is not exposed here.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.EmptyView;

public abstract class ActivityZhijiandanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvProvider;

  /**
   * Fields are filled by argument position. llContent and llProvider are both LinearLayouts, so
   * exchanging them in a subclass call would compile yet bind the wrong views.
   */
  protected ActivityZhijiandanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EmptyView emptyView, EditText etSearch, LinearLayout llContent,
      LinearLayout llProvider, SwipeRefreshLayout refresh, RecyclerView rvList, TitleView title,
      TextView tvProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.llProvider = llProvider;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvProvider = tvProvider;
  }

  @NonNull
  public static ActivityZhijiandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhijiandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhijiandanBinding>inflateInternal(inflater, R.layout.activity_zhijiandan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhijiandanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhijiandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and no attachment, so the returned root is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityZhijiandanBinding>inflateInternal(inflater, R.layout.activity_zhijiandan, null, false, component);
  }

  public static ActivityZhijiandanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhijiandanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id, so view should be the root of a tree inflated from
    // activity_zhijiandan.
    return (ActivityZhijiandanBinding)bind(component, view, R.layout.activity_zhijiandan);
  }
}
