/*
 * Binds the face-capture home layout to 18 typed views plus its root. The static table assigns
 * each view that has an id a slot from 1 to 18. The public constructor has mapBindings fill a
 * 19-slot array from the view tree. The private constructor casts each slot and passes the views
 * to the superclass in that class's parameter order. The layout has no variables or observed
 * fields, so the only state is a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it while changing no view.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class BaiduHomeBindingImpl extends BaiduHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 go to the 18 ids below and slot 0 stays for the root LinearLayout. The
        // private constructor reads views back by these same numbers, so a slot must not change
        // without changing its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.but_setting, 3);
        sViewsWithIds.put(R.id.home_greet_txt, 4);
        sViewsWithIds.put(R.id.handset_layout, 5);
        sViewsWithIds.put(R.id.handset_image, 6);
        sViewsWithIds.put(R.id.handset_txt, 7);
        sViewsWithIds.put(R.id.light_layout, 8);
        sViewsWithIds.put(R.id.light_image, 9);
        sViewsWithIds.put(R.id.light_txt, 10);
        sViewsWithIds.put(R.id.mask_layout, 11);
        sViewsWithIds.put(R.id.mask_image, 12);
        sViewsWithIds.put(R.id.mask_txt, 13);
        sViewsWithIds.put(R.id.relative_agree, 14);
        sViewsWithIds.put(R.id.is_check_box, 15);
        sViewsWithIds.put(R.id.is_tongyi, 16);
        sViewsWithIds.put(R.id.face_agreement, 17);
        sViewsWithIds.put(R.id.but_start_gather, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaiduHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root; it must grow by one for each id added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BaiduHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3],
        // R.id.but_setting, goes first as an ImageView, while bindings[1], R.id.img_close, comes
        // eighth. Each cast must match the widget in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
