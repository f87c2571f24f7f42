/*
 * Keeps a bit set of dirty flags and turns it into view updates in executeBindings. There is one
 * bit per observed field, one for the view model and one for a full refresh. Changes arrive three
 * ways: setViewModel, an ObservableField notification routed through onFieldChange, or
 * invalidateAll. Each sets bits under the object's lock and requests a rebind. executeBindings
 * takes a snapshot of the bits and clears them. It then reads only the model fields the bits call
 * for, re-registers on those fields, and pushes text and checked state to the views. Three inverse
 * listeners carry user edits back into the same ObservableFields.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

/**
 * Binds the login layout to a LoginViewModel: the account input (mboundView1), etPasswd and the
 * agreement check box (mboundView3) show loginAccount, loginPwd and isAgree, and edits are written
 * back into the same fields.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array.
        // Slots 0 to 3 hold the views with expressions, which are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_eye, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.tv_protocol, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.ll_test_apk, 9);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, one slot per view, which
        // the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for loginAccount, 1 for loginPwd and 2 for
        // isAgree, the same indices used by updateRegistration and onFieldChange. Slot 0 is the
        // root view, so llBack is the layout's root.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags are cleared once the views are resolved. setRootTag then marks the
        // root, which is how this binding is found again from its view.
        this.etPasswd.setTag(null);
        this.llBack.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text and checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x10 matches every mask in
                // executeBindings. All three fields are reread and all listeners reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x10, means executeBindings still has
            // work to do.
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
            setViewModel((com.torvitor.zsyt.ui.account.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvitor.zsyt.ui.account.login.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so the next pass rereads all three fields from
            // the new model. It is not 0x10, so the listeners are left as they are.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change of the @Bindable viewModel property to this binding's own
        // observers.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginAccount, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change. Any other id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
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
        // The snapshot is taken and the bits cleared under the lock. A change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginAccountGet = null;
        java.lang.String viewModelLoginPwdGet = null;
        boolean viewModelIsAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginPwd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgree = null;
        com.torvitor.zsyt.ui.account.login.vm.LoginViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a password edit sets only 0x2. Since 0x2 & 0x19 is 0, loginAccount is
            // neither read nor pushed, while 0x2 & 0x1a is nonzero, so only the password text is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginAccount
                            viewModelLoginAccount = viewModel.getLoginAccount();
                        }
                        // Re-registering slot 0 moves the listener from any earlier field to the
                        // current one. A null field only drops the old registration.
                        updateRegistration(0, viewModelLoginAccount);


                        // With no model or no field, the local stays null and the account box is
                        // given null text.
                        if (viewModelLoginAccount != null) {
                            // read viewModel.loginAccount.get()
                            viewModelLoginAccountGet = viewModelLoginAccount.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginPwd
                            viewModelLoginPwd = viewModel.getLoginPwd();
                        }
                        updateRegistration(1, viewModelLoginPwd);


                        if (viewModelLoginPwd != null) {
                            // read viewModel.loginPwd.get()
                            viewModelLoginPwdGet = viewModelLoginPwd.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAgree
                            viewModelIsAgree = viewModel.isAgree();
                        }
                        updateRegistration(2, viewModelIsAgree);


                        // safeUnbox turns a null Boolean into false, so an unset isAgree shows an
                        // unchecked box.
                        if (viewModelIsAgree != null) {
                            // read viewModel.isAgree.get()
                            viewModelIsAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgree.get());
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the call when the text is unchanged. Echoing a value the user just
            // typed therefore does not reset the cursor or run the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswd, viewModelLoginPwdGet);
        }
        // This runs only on a full refresh. The listeners read mViewModel at call time, so a new
        // model is picked up without attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for account changes, a new model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginAccountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setChecked on the adapter only changes the box when its state differs, so the
            // checked listener is not fired for a value it just wrote.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsAgreeGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPwd.get()
            //         is viewModel.loginPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswd);
            com.torvitor.zsyt.ui.account.login.vm.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginPwd = null;

            // With no model or no loginPwd field, the edit is dropped and nothing is stored.
            if ((viewModel) != (null)) {
                viewModelLoginPwd = viewModel.getLoginPwd();
                if ((viewModelLoginPwd) != (null)) {
                    viewModelLoginPwd.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Writes account box edits into loginAccount, which comes back through slot 0 the same way as
     * the password.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginAccount.get()
            //         is viewModel.loginAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.torvitor.zsyt.ui.account.login.vm.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginAccount = null;

            if ((viewModel) != (null)) {
                viewModelLoginAccount = viewModel.getLoginAccount();
                if ((viewModelLoginAccount) != (null)) {
                    viewModelLoginAccount.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Writes the box state into isAgree. The autoboxed value is never null, so after a toggle the
     * field holds true or false.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgree.get()
            //         is viewModel.isAgree.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = mboundView3.isChecked();
            com.torvitor.zsyt.ui.account.login.vm.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgree = null;

            if ((viewModel) != (null)) {
                viewModelIsAgree = viewModel.isAgree();
                if ((viewModelIsAgree) != (null)) {
                    viewModelIsAgree.set(((java.lang.Boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginAccount
        flag 1 (0x2L): viewModel.loginPwd
        flag 2 (0x4L): viewModel.isAgree
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
