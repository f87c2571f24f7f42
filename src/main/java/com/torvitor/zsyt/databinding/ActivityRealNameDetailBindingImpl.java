/*
 * Keeps the real-name form and a RealNameViewModel in sync in both directions. From model to view,
 * setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected ObservableField values,
 * re-registers observation with updateRegistration and writes the text into the views. From view
 * to model, text watchers installed on a full invalidate call the InverseBindingListener fields,
 * which copy each view's current text into the matching field. Click listeners forward the verify
 * button to the model's getCode(View) and both sex radio buttons to setSex(View).
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvodor.framwork.widget.TitleView;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.common.account.vm.RealNameViewModel;

public class ActivityRealNameDetailBindingImpl extends ActivityRealNameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id and take slots 8 to 10; the other views,
        // including the root LinearLayout in slot 0, are located through their binding tags in
        // slots 0 to 7.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rg_sex, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // listeners
    private OnClickListenerImpl mViewModelGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSetSexAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnVerifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeTimer
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnVerify);
            // Reads the current model at event time, so the watcher follows setViewModel without
            // being reinstalled; with no model or a null codeTimer field the button's text is
            // dropped.
            RealNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeTimer = viewModel.getCodeTimer();
                if (viewModelCodeTimer != null) {
                    viewModelCodeTimer.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            RealNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdCard = viewModel.getIdCard();
                if (viewModelIdCard != null) {
                    viewModelIdCard.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            RealNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            RealNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etVerifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerify);
            RealNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityRealNameDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indexes 0 to 7 from tags plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the updateRegistration indexes 0 to 4 used in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[10]
            , (Button) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[9]
            , (TitleView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; title, rgSex and btnCommit
        // were found by id and are left alone.
        this.btnVerify.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etVerify.setTag(null);
        this.llBack.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, set only here. Every mask in executeBindings includes it (0x40 &
                // 0x61 is nonzero, for example), so a full invalidate re-reads all five fields and
                // re-applies the listeners, and only this flag installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            // Id 1 is the viewModel variable, matching notifyPropertyChanged(1) in setViewModel; a
            // value of another type throws ClassCastException here, and any other id returns
            // false.
            setViewModel((RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every property mask. A new model therefore makes the next
            // pass re-read all five fields and rebuild the click listeners, and updateRegistration
            // moves each observation from the old model's fields to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change callbacks registered on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 is code, 1 idCard, 2
        // codeTimer, 3 phone and 4 name; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdCard((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeTimer((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField reports when its value is set;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(ObservableField<String> ViewModelIdCard, int fieldId) {
        // Flag 1 (0x2) drives only the etIdCard text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeTimer(ObservableField<String> ViewModelCodeTimer, int fieldId) {
        // Flag 2 (0x4) re-reads codeTimer, which is shown as the verify button's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Flag 3 (0x8) drives the etPhone text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Flag 4 (0x10) drives the etName text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIdCardGet = null;
        String viewModelPhoneGet = null;
        String viewModelCodeTimerGet = null;
        ObservableField<String> viewModelCodeTimer = null;
        ObservableField<String> viewModelCode = null;
        RealNameViewModel viewModel = mViewModel;
        ObservableField<String> viewModelIdCard = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        String viewModelCodeGet = null;
        OnClickListenerImpl viewModelGetCodeListener = null;
        OnClickListenerImpl1 viewModelSetSexListener = null;

        // 0x7f covers all seven flags; with none set nothing is read, and each later test also
        // fails.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Model replaced (0x20) or full invalidate (0x40). With a null model both listener
            // locals stay null, so the views below lose their click listeners.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        if (mViewModelGetCodeAndroidViewViewOnClickListener == null) {
                            mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same cached instance pointed at the current model,
                        // or null when the model is null.
                        viewModelGetCodeListener = mViewModelGetCodeAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelSetSexAndroidViewViewOnClickListener == null) {
                            mViewModelSetSexAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelSetSexListener = mViewModelSetSexAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0x61 is code changed, model changed or full invalidate. For example, setting the
            // model's code field fires onChangeViewModelCode, the pass sees dirtyFlags 0x1, and
            // only this block and the etVerify setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                // Called even when viewModelCode is null, so slot 0 stops observing a field from a
                // previous model instead of keeping it registered.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // 0x62 is idCard (0x2), model or full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.getIdCard();
                    }
                updateRegistration(1, viewModelIdCard);


                if (viewModelIdCard != null) {
                    // read viewModel.idCard.get()
                    viewModelIdCardGet = viewModelIdCard.get();
                }
            }
            // 0x64 is codeTimer (0x4), model or full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeTimer
                        viewModelCodeTimer = viewModel.getCodeTimer();
                    }
                updateRegistration(2, viewModelCodeTimer);


                if (viewModelCodeTimer != null) {
                    // read viewModel.codeTimer.get()
                    viewModelCodeTimerGet = viewModelCodeTimer.get();
                }
            }
            // 0x68 is phone (0x8), model or full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // 0x70 is name (0x10), model or full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
                // The verify button triggers the code request; both radio buttons share one
                // listener, so setSex receives the clicked button as its argument.
                this.btnVerify.setOnClickListener(viewModelGetCodeListener);
                this.rbFemale.setOnClickListener(viewModelSetSexListener);
                this.rbMale.setOnClickListener(viewModelSetSexListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // codeTimer's value becomes the verify button's label, and btnVerify's watcher below
            // copies any label change back into codeTimer.
            TextViewBindingAdapter.setText(this.btnVerify, viewModelCodeTimerGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on a full invalidate, not on setViewModel, since the
            // inverse listeners look up mViewModel when they fire.
            TextViewBindingAdapter.setTextWatcher(this.btnVerify, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnVerifyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerify, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerifyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Each text field is written only when its own flag, the model flag or the
            // full-invalidate flag is set; a null field or a null model writes null text.
            TextViewBindingAdapter.setText(this.etIdCard, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etVerify, viewModelCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * setValue returns null for a null model, so the views are given no listener rather than
         * one holding null.
         */
        private RealNameViewModel value;
        public OnClickListenerImpl setValue(RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's getCode(View) overload.
            this.value.getCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RealNameViewModel value;
        public OnClickListenerImpl1 setValue(RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked radio button, male or female, to setSex.
            this.value.setSex(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.idCard
        flag 2 (0x4L): viewModel.codeTimer
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
