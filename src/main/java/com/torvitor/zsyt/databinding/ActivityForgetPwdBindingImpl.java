/*
 * Binds the forgot-password screen's views to a ForgetViewModel in both directions. The
 * constructor fills 11 view slots from the layout, and invalidateAll schedules a first full pass
 * of executeBindings. That pass takes a snapshot of mDirtyFlags and clears it, re-reads only the
 * ObservableFields whose bits are set, and pushes their values into the views. Each field is
 * registered under a local id from 0 to 3, and onFieldChange turns its changes into bits 0x1 to
 * 0x8. Typing flows back through four InverseBindingListener fields, which write view text into
 * the matching field. Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id and stored in slots 5 to 10; slots 0 to 4
     * hold the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_select_account, 6);
        sViewsWithIds.put(R.id.tv_select_account, 7);
        sViewsWithIds.put(R.id.img_eye, 8);
        sViewsWithIds.put(R.id.pwd_level, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Holds the button that shows CounterText and calls the view model's getCode when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl getCodeListener;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 4 for bound views plus slots 5 to 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torvitor.zsyt.widget.PasswordLevelView) bindings[9]
            , (com.melvodor.framwork.widget.TitleView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags the layout set on bound views, so each view's tag is free for
        // other use.
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.llBack.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 is in every mask executeBindings tests. It alone
        // re-reads every field, re-sets every view and installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added since the last pass, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is known. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel ViewModel) {
        // Stored before the flag is set, so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for every field read and for the click listener, so a new
            // model refreshes all of them. A null model leaves the four texts null and removes the
            // click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the first argument of an updateRegistration call in
        // executeBindings. Returning true tells the base class that a bit was set and a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCounterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelLoginCode(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x31, so a change to LoginCode alone re-reads that
                    // field and re-sets only etCode.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterText(androidx.databinding.ObservableField<java.lang.String> ViewModelCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means a change that
        // arrives during this pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginCodeGet = null;
        com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel viewModel = mViewModel;
        java.lang.String viewModelCounterTextGet = null;
        java.lang.String viewModelLoginAccountGet = null;
        java.lang.String viewModelLoginPwdGet = null;
        OnClickListenerImpl viewModelGetCodeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCounterText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginAccount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginCode1 = null;

        // For example, if only LoginPwd changed, dirtyFlags is 0x4. It passes this test and then
        // matches only mask 0x34, so only etPwd is read and updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoginCode
                            viewModelLoginCode1 = viewModel.getLoginCode();
                        }
                        // Moves the change listener from any earlier LoginCode field to the one
                        // returned now, or drops it when that is null. onFieldChange id 0
                        // therefore always refers to the current field.
                        updateRegistration(0, viewModelLoginCode1);


                        if (viewModelLoginCode1 != null) {
                            // read viewModel.LoginCode.get()
                            viewModelLoginCodeGet = viewModelLoginCode1.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoginAccount
                            viewModelLoginAccount1 = viewModel.getLoginAccount();
                        }
                        updateRegistration(1, viewModelLoginAccount1);


                        if (viewModelLoginAccount1 != null) {
                            // read viewModel.LoginAccount.get()
                            viewModelLoginAccountGet = viewModelLoginAccount1.get();
                        }
            }
            // The click listener depends only on the model itself (0x10) or a full pass (0x20),
            // never on field changes.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::getCode
                            if (getCodeListener == null) {
                                getCodeListener = new OnClickListenerImpl();
                            }
                            // With a non-null model, setValue returns the shared listener itself.
                            viewModelGetCodeListener = getCodeListener.setValue(viewModel);
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoginPwd
                            viewModelLoginPwd = viewModel.getLoginPwd();
                        }
                        updateRegistration(2, viewModelLoginPwd);


                        if (viewModelLoginPwd != null) {
                            // read viewModel.LoginPwd.get()
                            viewModelLoginPwdGet = viewModelLoginPwd.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.CounterText
                            viewModelCounterText = viewModel.getCounterText();
                        }
                        updateRegistration(3, viewModelCounterText);


                        if (viewModelCounterText != null) {
                            // read viewModel.CounterText.get()
                            viewModelCounterTextGet = viewModelCounterText.get();
                        }
            }
        }
        // When the model or the field is null, the value read is null and the EditText is given
        // null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelLoginCodeGet);
        }
        // Runs only on a full pass, because 0x10 is not in this mask. The watchers do not need
        // reinstalling on a model change, since each inverse listener reads mViewModel at the
        // moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-text-changed slot is used, with the inverse listener that copies
            // etCode's text into LoginCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            // The button also gets a watcher, so changes to its text are copied into CounterText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelLoginPwdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginAccountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When viewModel is null, viewModelGetCodeListener is still null, so this removes any
            // earlier click listener.
            this.mboundView3.setOnClickListener(viewModelGetCodeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCounterTextGet);
        }
    }
    /**
     * Forwards a click to the view model's getCode, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel value;
        public OnClickListenerImpl setValue(com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, since one holding a
            // null model would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etCode's text as a String and stores it in LoginCode. Nothing happens while the
        // model or its LoginCode field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.LoginCode.get()
            //         is ViewModel.LoginCode.set((java.lang.String) callbackArg_0)
            // 1) Localize variables for thread safety
            // callback_arg_0
            java.lang.String callbackArg0 = null;
            // ViewModel
            com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel viewModel = mViewModel;
            // ViewModel.LoginCode
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginCode = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.LoginCode != null
            boolean viewModelLoginCodeJavaLangObjectNull = false;



            // 2) Capture variables

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // mViewModel was copied into a local first, so a model swap during this call cannot
            // change the object being checked.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginCode = viewModel.getLoginCode();

                viewModelLoginCodeJavaLangObjectNull = (viewModelLoginCode) != (null);
                if (viewModelLoginCodeJavaLangObjectNull) {




                    viewModelLoginCode.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Copies etPwd's text into the model's LoginPwd. It is skipped when the model or the field is
     * null.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.LoginPwd.get()
            //         is ViewModel.LoginPwd.set((java.lang.String) callbackArg_0)
            // 1) Localize variables for thread safety
            // ViewModel.LoginPwd != null
            boolean viewModelLoginPwdJavaLangObjectNull = false;
            // ViewModel.LoginPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginPwd = null;
            // ViewModel
            com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel viewModel = mViewModel;
            // callback_arg_0
            java.lang.String callbackArg0 = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // 2) Capture variables

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginPwd = viewModel.getLoginPwd();

                viewModelLoginPwdJavaLangObjectNull = (viewModelLoginPwd) != (null);
                if (viewModelLoginPwdJavaLangObjectNull) {




                    viewModelLoginPwd.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the account EditText (mboundView1) into LoginAccount. It is skipped when the model or
     * the field is null.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.LoginAccount.get()
            //         is ViewModel.LoginAccount.set((java.lang.String) callbackArg_0)
            // 1) Localize variables for thread safety
            // ViewModel
            com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callback_arg_0
            java.lang.String callbackArg0 = null;
            // ViewModel.LoginAccount != null
            boolean viewModelLoginAccountJavaLangObjectNull = false;
            // ViewModel.LoginAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginAccount = null;



            // 2) Capture variables

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginAccount = viewModel.getLoginAccount();

                viewModelLoginAccountJavaLangObjectNull = (viewModelLoginAccount) != (null);
                if (viewModelLoginAccountJavaLangObjectNull) {




                    viewModelLoginAccount.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the button's text into CounterText whenever that text changes, provided the model and
     * the field are non-null.
     */
    private androidx.databinding.InverseBindingListener btnGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.CounterText.get()
            //         is ViewModel.CounterText.set((java.lang.String) callbackArg_0)
            // 1) Localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.CounterText
            androidx.databinding.ObservableField<java.lang.String> viewModelCounterText = null;
            // callback_arg_0
            java.lang.String callbackArg0 = null;
            // ViewModel.CounterText != null
            boolean viewModelCounterTextJavaLangObjectNull = false;
            // ViewModel
            com.torvitor.zsyt.ui.account.forget.vm.ForgetViewModel viewModel = mViewModel;



            // 2) Capture variables

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCounterText = viewModel.getCounterText();

                viewModelCounterTextJavaLangObjectNull = (viewModelCounterText) != (null);
                if (viewModelCounterTextJavaLangObjectNull) {




                    viewModelCounterText.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.LoginCode
        flag 1 (0x2L): viewModel.LoginAccount
        flag 2 (0x4L): viewModel.LoginPwd
        flag 3 (0x8L): viewModel.CounterText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
