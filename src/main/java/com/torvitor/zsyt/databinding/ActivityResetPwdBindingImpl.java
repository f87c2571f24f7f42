/*
 * Keeps three password inputs in step, in both directions, with three ObservableField<String>
 * values of a ResetPasswordViewModel. Inbound, setViewModel or a change to one field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then rereads only the fields whose bits are
 * set, moves its listeners onto them with updateRegistration and writes their text into the
 * inputs. Outbound, the three InverseBindingListener fields are attached as text watchers whenever
 * a full pass runs, and each copies an edit back into the matching field. That write flags the
 * field again, closing the loop. All reads and writes of the flags happen under the binding's own
 * lock.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

/**
 * Binds the reset-password layout to a ResetPasswordViewModel: mboundView1, etPwd and etPwd2 show
 * oldPwd, newPwd and confirmNewPwd, and edits are written back into the same fields.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are listed here. The root and the three bound
        // inputs at slots 1 to 3 are placed by mapBindings through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_eye, 4);
        sViewsWithIds.put(R.id.pwd_level, 5);
        sViewsWithIds.put(R.id.img_eye2, 6);
        sViewsWithIds.put(R.id.pwd_level2, 7);
        sViewsWithIds.put(R.id.btn_reset, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the bound inputs at 1 to 3, and the five ids above at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per ObservableField, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange. etPwd and etPwd2 come from slots 2 and 3. Slot 1,
        // the old password input, has no base field and is kept below as mboundView1.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvitor.zsyt.widget.PasswordLevelView) bindings[5]
            , (com.torvitor.zsyt.widget.PasswordLevelView) bindings[7]
            );
        // Drops the mapping tags from the bound views and the root, so those tags do not stay on
        // the views.
        this.etPwd.setTag(null);
        this.etPwd2.setTag(null);
        this.llBack.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The three listener fields already exist at this point, because field initializers run
        // right after the superclass constructor. The first full pass can therefore attach them as
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10). A
                // full pass therefore rereads all three fields and reattaches the text watchers,
                // replacing whatever flags were set before.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x10 set by invalidateAll; executeBindings
            // clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel) variable);
        }
        else {
            // No other variable exists, so the value is not stored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel ViewModel) {
        // The new reference is not compared with the current one, so setting the same view model
        // again still causes a full reread of all three fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three field masks. The next pass rereads oldPwd, newPwd and
            // confirmNewPwd from the new model and moves the listeners onto its fields, but it
            // does not reattach the text watchers, because that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the viewModel id that setVariable checks, so observers of this binding
        // learn the reference has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for oldPwd, 1 for newPwd, 2 for
        // confirmNewPwd. Returning true tells ViewDataBinding to schedule a rebind, and any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField reports from set.
        // Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        // Same rule as for oldPwd, but it flags 0x2, so only the new password input is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmNewPwd, int fieldId) {
        // Same rule again, flagging 0x4 for the confirmation input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        java.lang.String viewModelConfirmNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPwd = null;
        // Read once, so the whole pass works on one reference even if setViewModel runs while it
        // is in progress.
        com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel viewModel = mViewModel;

        // 0x1f is every bit; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 (full pass) | 0x8 (view model) | 0x1 (oldPwd). Example: typing in etPwd
            // leaves only 0x2 set, so 0x2 & 0x19 is 0 and oldPwd is neither reread nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oldPwd
                            viewModelOldPwd = viewModel.getOldPwd();
                        }
                        // Registers local field 0 on the current oldPwd and drops the listener on
                        // any earlier one. With a null view model it passes null, which leaves no
                        // listener at all.
                        updateRegistration(0, viewModelOldPwd);


                        // If the view model or the field is null, the text stays null and the
                        // input is emptied.
                        if (viewModelOldPwd != null) {
                            // read viewModel.oldPwd.get()
                            viewModelOldPwdGet = viewModelOldPwd.get();
                        }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: a full pass, a new view model, or a newPwd change.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPwd
                            viewModelNewPwd = viewModel.getNewPwd();
                        }
                        updateRegistration(1, viewModelNewPwd);


                        if (viewModelNewPwd != null) {
                            // read viewModel.newPwd.get()
                            viewModelNewPwdGet = viewModelNewPwd.get();
                        }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the same three triggers, for confirmNewPwd.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmNewPwd
                            viewModelConfirmNewPwd = viewModel.getConfirmNewPwd();
                        }
                        updateRegistration(2, viewModelConfirmNewPwd);


                        if (viewModelConfirmNewPwd != null) {
                            // read viewModel.confirmNewPwd.get()
                            viewModelConfirmNewPwdGet = viewModelConfirmNewPwd.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read, so text is written only when it was just reread.
            // TextViewBindingAdapter.setText leaves the input alone when the text already matches,
            // so an edit that round-trips through the field does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, viewModelConfirmNewPwdGet);
        }
        // Text watchers are attached only on a full pass, not on field or view model changes. Each
        // watcher calls the matching InverseBindingListener after the input's text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the old password input. It reads the current text and sets
        // oldPwd, which notifies local field 0 and flags 0x1 for a rebind. If the view model or
        // oldPwd is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read at each edit, so the text always goes to whichever view model is
            // current.
            com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;

            if ((viewModel) != (null)) {
                viewModelOldPwd = viewModel.getOldPwd();
                if ((viewModelOldPwd) != (null)) {
                    viewModelOldPwd.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Same steps for etPwd and newPwd. The 0x2 pass that follows calls setText with the text the
     * input already holds, which changes nothing.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;

            if ((viewModel) != (null)) {
                viewModelNewPwd = viewModel.getNewPwd();
                if ((viewModelNewPwd) != (null)) {
                    viewModelNewPwd.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Same steps for etPwd2 and confirmNewPwd, through flag 0x4.
     */
    private androidx.databinding.InverseBindingListener etPwd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPwd.get()
            //         is viewModel.confirmNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd2);
            com.torvitor.zsyt.ui.account.reset.vm.ResetPasswordViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPwd = null;

            if ((viewModel) != (null)) {
                viewModelConfirmNewPwd = viewModel.getConfirmNewPwd();
                if ((viewModelConfirmNewPwd) != (null)) {
                    viewModelConfirmNewPwd.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPwd
        flag 1 (0x2L): viewModel.newPwd
        flag 2 (0x4L): viewModel.confirmNewPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
