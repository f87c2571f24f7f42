/*
 * Keeps the add-address form and an AddressViewModel in two-way sync, using a bitmask of pending
 * changes. To push values out, setViewModel or a change to one of eight ObservableFields sets a
 * bit in mDirtyFlags and requestRebind schedules executeBindings. That method re-reads only the
 * fields whose bits are set, re-registers them, and writes their values into the matching
 * EditText, TextView or CheckBox. To pull edits back, inverse listeners attached on the
 * full-rebind pass copy each view's text or checked state into the matching ObservableField.
 * mDirtyFlags is shared by all these paths and is only changed while holding the object's monitor.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvitor.zsyt.BR;
import com.torvitor.zsyt.R;
import com.torvitor.zsyt.ui.customer.address.vm.AddressViewModel;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only the id-only views. Their slots, 9 to 11, follow slots 0 to 8, which hold the
        // root and the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ll_back, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    /**
     * Runs when the checkbox's checked state changes and copies it into viewModel.isDefault, doing
     * nothing if the model or that field is null. Setting the field triggers
     * onChangeViewModelIsDefault, which sets bit 0x4 and leads to another bind pass.
     */
    private InverseBindingListener cbDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCheckedInt = cbDefault.isChecked();
            AddressViewModel viewModel = mViewModel;
            boolean viewModelIsDefaultJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDefault = null;


            // One flag serves both null checks, first on the model and then on its isDefault
            // field.
            viewModelIsDefaultJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsDefaultJavaLangObjectNull) {

                viewModelIsDefault = viewModel.isDefault();

                viewModelIsDefaultJavaLangObjectNull = (viewModelIsDefault) != (null);
                if (viewModelIsDefaultJavaLangObjectNull) {




                    viewModelIsDefault.set(((boolean) (isCheckedInt)));
                }
            }
        }
    };
    /**
     * Copies mboundView1's current text into viewModel.alias and skips the write if the model or
     * field is null. The listeners below follow the same pattern, each for its own view and field.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView1textString = TextViewBindingAdapter.getTextString(mboundView1);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelAlias = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlias = viewModel.getAlias();

                viewModelJavaLangObjectNull = (viewModelAlias) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAlias.set(((java.lang.String) (mboundView1textString)));
                }
            }
        }
    };
    /**
     * Copies mboundView2 into receptor, whose change sets bit 0x40.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView2textString = TextViewBindingAdapter.getTextString(mboundView2);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelReceptor = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceptor = viewModel.getReceptor();

                viewModelJavaLangObjectNull = (viewModelReceptor) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelReceptor.set(((java.lang.String) (mboundView2textString)));
                }
            }
        }
    };
    /**
     * Copies mboundView3 into mobile, whose change sets bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView3textString = TextViewBindingAdapter.getTextString(mboundView3);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (mboundView3textString)));
                }
            }
        }
    };
    /**
     * Copies mboundView4 into phone, whose change sets bit 0x80.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView4textString = TextViewBindingAdapter.getTextString(mboundView4);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (mboundView4textString)));
                }
            }
        }
    };
    /**
     * Copies mboundView6 into postNum, whose change sets bit 0x10.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView6textString = TextViewBindingAdapter.getTextString(mboundView6);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPostNum = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostNum = viewModel.getPostNum();

                viewModelJavaLangObjectNull = (viewModelPostNum) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPostNum.set(((java.lang.String) (mboundView6textString)));
                }
            }
        }
    };
    /**
     * Copies mboundView7 into detailAddress, whose change sets bit 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView7textString = TextViewBindingAdapter.getTextString(mboundView7);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailAddress = viewModel.getDetailAddress();

                viewModelJavaLangObjectNull = (viewModelDetailAddress) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDetailAddress.set(((java.lang.String) (mboundView7textString)));
                }
            }
        }
    };
    /**
     * Copies tvSelectCity's text into currentArea, whose change sets bit 0x20.
     */
    private InverseBindingListener tvSelectCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tvSelectCitytextString = TextViewBindingAdapter.getTextString(tvSelectCity);
            AddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentArea = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentArea = viewModel.getCurrentArea();

                viewModelJavaLangObjectNull = (viewModelCurrentArea) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCurrentArea.set(((java.lang.String) (tvSelectCitytextString)));
                }
            }
        }
    };
    /**
     * The bits are 0x1 mobile, 0x2 alias, 0x4 isDefault, 0x8 detailAddress, 0x10 postNum, 0x20
     * currentArea, 0x40 receptor, 0x80 phone, 0x100 new model reference and 0x200 full rebind. The
     * constructor's call to invalidateAll replaces the initial -1 with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: indexes 0 to 8 hold the root and the bound views, and 9 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 reserves registration slots 0 to 7, one for each
        // ObservableField that executeBindings registers.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[11]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.melvodor.framwork.widget.TitleView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Resets each bound view's tag once mapBindings has located it.
        this.cbDefault.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSelectCity.setTag(null);
        setRootTag(root);
        // Sets only 0x200. Every mask in executeBindings includes that bit, so the first pass
        // reads all eight fields and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bits already pending, but 0x200 alone selects every block in
            // executeBindings, so no update is skipped.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, which is the interval between a change and the
            // end of the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel (1). Any other id returns false and changes nothing, and a
        // value that is not an AddressViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvitor.zsyt.ui.customer.address.vm.AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel ViewModel) {
        // Stores the reference before setting 0x100 so the scheduled pass reads the new model.
        // Every field mask from 0x301 to 0x380 includes 0x100, so all eight fields are re-read and
        // re-registered against the new model. The listeners are not re-attached because 0x200 is
        // not set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is mobile, 1
        // alias, 2 isDefault and so on up to 7 phone. Returning true lets the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPostNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCurrentArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelReceptor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only whole-object notifications, with fieldId BR._all (0), mark the field dirty, and
        // that is the id ObservableField.set sends. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlias(androidx.databinding.ObservableField<java.lang.String> ViewModelAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x2 so the next pass re-reads alias and rewrites mboundView1.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDefault(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x4 so the next pass re-reads isDefault and sets the checkbox again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x8 so the next pass re-reads detailAddress into mboundView7.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPostNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x10 so the next pass re-reads postNum into mboundView6.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentArea(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x20 so the next pass re-reads currentArea into tvSelectCity.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceptor(androidx.databinding.ObservableField<java.lang.String> ViewModelReceptor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x40 so the next pass re-reads receptor into mboundView2.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks 0x80 so the next pass re-reads phone into mboundView4.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and resets the flags under the lock, so a change that arrives while
            // this pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelAliasGet = null;
        boolean viewModelIsDefaultGet = false;
        java.lang.String viewModelDetailAddressGet = null;
        java.lang.String viewModelPostNumGet = null;
        java.lang.String viewModelCurrentAreaGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDefault = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        com.torvitor.zsyt.ui.customer.address.vm.AddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlias = null;
        java.lang.String viewModelReceptorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceptor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;

        // 0x3ff covers all ten bits, so any pending bit starts the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines full rebind (0x200), new model (0x100) and mobile changed (0x1). For
            // example, after mobile.set(...) the flags are 0x1, so only this block and the
            // mboundView3 write run. After setViewModel the flags are 0x100, so every block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Moves slot 0's listener to the field the model holds now, so later changes reach
                // onChangeViewModelMobile. When there is no model or field, null is passed and the
                // old registration is dropped.
                updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alias
                    viewModelAlias = viewModel.getAlias();
                }
                updateRegistration(1, viewModelAlias);


                if (viewModelAlias != null) {
                    // read viewModel.alias.get()
                    viewModelAliasGet = viewModelAlias.get();
                }
            }
            // 0x304 pairs isDefault with the model and full-rebind bits, and the same mask guards
            // the checkbox write after the read phase.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.isDefault();
                }
                updateRegistration(2, viewModelIsDefault);


                // safeUnbox turns a null Boolean into false, and a null model or field leaves the
                // default false, so the checkbox shows unchecked in each of these cases.
                if (viewModelIsDefault != null) {
                    // read viewModel.isDefault.get()
                    viewModelIsDefaultGet = ViewDataBinding.safeUnbox(viewModelIsDefault.get());
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.getDetailAddress();
                }
                updateRegistration(3, viewModelDetailAddress);


                if (viewModelDetailAddress != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddressGet = viewModelDetailAddress.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postNum
                    viewModelPostNum = viewModel.getPostNum();
                }
                updateRegistration(4, viewModelPostNum);


                if (viewModelPostNum != null) {
                    // read viewModel.postNum.get()
                    viewModelPostNumGet = viewModelPostNum.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentArea
                    viewModelCurrentArea = viewModel.getCurrentArea();
                }
                updateRegistration(5, viewModelCurrentArea);


                if (viewModelCurrentArea != null) {
                    // read viewModel.currentArea.get()
                    viewModelCurrentAreaGet = viewModelCurrentArea.get();
                }
            }
            // The low byte of each mask selects one field bit and the 0x300 part is shared by all
            // of them: receptor uses 0x340 and phone uses 0x380.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receptor
                    viewModelReceptor = viewModel.getReceptor();
                }
                updateRegistration(6, viewModelReceptor);


                if (viewModelReceptor != null) {
                    // read viewModel.receptor.get()
                    viewModelReceptorGet = viewModelReceptor.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(7, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // The write phase reuses the read-phase masks, so each view is written only in a pass
            // where its value was just read.
            CompoundButtonBindingAdapter.setChecked(this.cbDefault, viewModelIsDefaultGet);
        }
        // This block needs 0x200, which only invalidateAll sets, so the inverse listeners are
        // attached on the first pass and not on later field or model changes. The null arguments
        // leave out the other callbacks, and only the inverse listener is installed.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDefaultandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectCityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // These writes pair views and fields the same way as the inverse listeners:
            // mboundView1 alias, mboundView2 receptor, mboundView3 mobile, mboundView4 phone,
            // mboundView6 postNum, mboundView7 detailAddress and tvSelectCity currentArea. A
            // missing model or field leaves the value null, and that null is passed to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAliasGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReceptorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPostNumGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // tvSelectCity is written here and also watched by its own inverse listener. Any
            // change to its text, including one made from code, therefore fires its TextWatcher
            // and is copied into currentArea.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCity, viewModelCurrentAreaGet);
        }
    }
}
