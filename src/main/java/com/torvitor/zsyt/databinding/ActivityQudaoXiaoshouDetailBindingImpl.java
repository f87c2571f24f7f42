/*
 * Concrete binding for the detail layout: it finds the root LinearLayout and three more views by
 * id. The layout declares no variables or observables, so its dirty-flag bookkeeping only sets and
 * clears one rebind bit. The constructor maps the views, tags the root and then calls
 * invalidateAll, which schedules one executeBindings pass that simply resets the flag.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityQudaoXiaoshouDetailBindingImpl extends ActivityQudaoXiaoshouDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout,
    // which needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tab_view, 2);
    sViewsWithIds.put(R.id.vp_main, 3);
  }

  public ActivityQudaoXiaoshouDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityQudaoXiaoshouDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, because nothing observable is registered.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.torvitor.zsyt.widget.tabview.TopTabView) bindings[2]
        , (com.melvodor.framwork.widget.TitleView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.llBack.setTag(null);
    // initialize root
    setRootTag(root);
    // invalidate flag manager to initialize mDirtyFlags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
}
