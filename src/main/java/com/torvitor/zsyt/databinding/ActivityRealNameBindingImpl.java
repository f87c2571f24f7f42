/*
 * Keeps the form's four EditTexts and one Button in two-way sync with five ObservableField<String>
 * values of a RealNameViewModel, and routes the button's clicks to the model's getCode. Going to
 * the views: setViewModel, invalidateAll and field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and re-reads only the
 * fields whose masks match. Going back: text watchers, attached once on the first full pass, call
 * the inverse listeners. Each listener copies the view's current text into the matching field when
 * both the model and the field are non-null.
 */
package com.torvitor.zsyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torvitor.zsyt.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 6 to 13 are views found by id. Slot 0 is the root, and slots 1 to 5 are the bound
    // inputs and button, which mapBindings locates without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.rg_sex, 7);
    sViewsWithIds.put(R.id.rb_male, 8);
    sViewsWithIds.put(R.id.rb_female, 9);
    sViewsWithIds.put(R.id.rg_channel_name, 10);
    sViewsWithIds.put(R.id.rb_channel_name_true, 11);
    sViewsWithIds.put(R.id.rb_channel_name_false, 12);
    sViewsWithIds.put(R.id.btn_commit, 13);
  }
  // views
  @NonNull
  private final android.widget.EditText mboundView1;
  /**
   * mboundView1 shows realName, mboundView2 realIdCard, mboundView3 realPhone and mboundView4
   * msgCode. Button mboundView5 shows counterText and triggers getCode, as wired in
   * executeBindings.
   */
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.EditText mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  // listeners
  private OnClickListenerImpl getCodeClickListener;
  /**
   * Runs after each text change in mboundView1 and writes the current text into
   * viewModel.realName. That set notifies this binding (flag 0x1), which rebinds the same text.
   * setText leaves the view alone when its contents are unchanged, which stops the round trip
   * there.
   */
  private InverseBindingListener realNameEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.realName.get()
      //         is viewModel.realName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel.realName != null
      boolean viewModelRealNameJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
      // viewModel.realName
      androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;



      // With no view model, or with a null field, the typed text is dropped rather than stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelRealName = viewModel.getRealName();

        viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
        if (viewModelRealNameJavaLangObjectNull) {




          viewModelRealName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as the realName listener, reading mboundView3 into viewModel.realPhone.
   */
  private InverseBindingListener realPhoneEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.realPhone.get()
      //         is viewModel.realPhone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // viewModel.realPhone != null
      boolean viewModelRealPhoneJavaLangObjectNull = false;
      // viewModel.realPhone
      androidx.databinding.ObservableField<java.lang.String> viewModelRealPhone = null;
      // viewModel
      com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelRealPhone = viewModel.getRealPhone();

        viewModelRealPhoneJavaLangObjectNull = (viewModelRealPhone) != (null);
        if (viewModelRealPhoneJavaLangObjectNull) {




          viewModelRealPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Reads mboundView2, the view bound to realIdCard, into viewModel.realIdCard under the same null
   * checks.
   */
  private InverseBindingListener realIdCardEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.realIdCard.get()
      //         is viewModel.realIdCard.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel.realIdCard
      androidx.databinding.ObservableField<java.lang.String> viewModelRealIdCard = null;
      // viewModel.realIdCard != null
      boolean viewModelRealIdCardJavaLangObjectNull = false;
      // viewModel
      com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelRealIdCard = viewModel.getRealIdCard();

        viewModelRealIdCardJavaLangObjectNull = (viewModelRealIdCard) != (null);
        if (viewModelRealIdCardJavaLangObjectNull) {




          viewModelRealIdCard.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Reads mboundView4 into viewModel.msgCode under the same null checks.
   */
  private InverseBindingListener msgCodeEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.msgCode.get()
      //         is viewModel.msgCode.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // viewModel.msgCode != null
      boolean viewModelMsgCodeJavaLangObjectNull = false;
      // viewModel.msgCode
      androidx.databinding.ObservableField<java.lang.String> viewModelMsgCode = null;
      // viewModel
      com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelMsgCode = viewModel.getMsgCode();

        viewModelMsgCodeJavaLangObjectNull = (viewModelMsgCode) != (null);
        if (viewModelMsgCodeJavaLangObjectNull) {




          viewModelMsgCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies the label of button mboundView5 back into counterText, so a label change made on the
   * button itself also reaches the model.
   */
  private InverseBindingListener btnCounterTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.counterText.get()
      //         is viewModel.counterText.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.counterText != null
      boolean viewModelCounterTextJavaLangObjectNull = false;
      // viewModel
      com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
      // viewModel.counterText
      androidx.databinding.ObservableField<java.lang.String> viewModelCounterText = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelCounterText = viewModel.getCounterText();

        viewModelCounterTextJavaLangObjectNull = (viewModelCounterText) != (null);
        if (viewModelCounterTextJavaLangObjectNull) {




          viewModelCounterText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0, the bound views at 1 to 5, and the id-mapped views at 6 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields, one for each registration index 0 to 4 that updateRegistration and
    // onFieldChange share.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.RadioGroup) bindings[7]
        , (com.melvodor.framwork.widget.TitleView) bindings[6]
        );
    // Clears the tag on each captured view once its reference is stored in a field.
    this.llBack.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    // initialize root
    setRootTag(root);
    // invalidate flag manager to initialize mDirtyFlags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only flag 6 (0x40). Every mask in executeBindings includes 0x40, so this forces a
      // full pass, including the one-time text watcher setup.
      mDirtyFlags = 0x40L;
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
    // 1: id of the viewModel variable
    if (1 == variableId) {
      // A variable of another type throws ClassCastException here; null clears the model.
      setViewModel((com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel) variable);
    }
    else {
      // Any id other than 1 is not declared by this layout, so false is returned and nothing is
      // stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel ViewModel) {
    // Flag 0x20 is part of every field mask but not the 0x40-only watcher test. A new model
    // therefore re-reads all five fields and the click listener without re-adding watchers.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Announces variable 1 to this binding's property observers before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 realName, 1 realPhone, 2
    // realIdCard, 3 counterText, 4 msgCode. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRealPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelRealIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelCounterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMsgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
    // ObservableField.set reports field id 0, the whole-object change. Other ids return false, so
    // no rebind is requested for them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelRealPhone, int fieldId) {
    // Bit 0x2 limits the next pass to reading realPhone and updating mboundView3.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelRealIdCard, int fieldId) {
    // Bit 0x4 limits the next pass to reading realIdCard and updating mboundView2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCounterText(androidx.databinding.ObservableField<java.lang.String> ViewModelCounterText, int fieldId) {
    // Bit 0x8 limits the next pass to reading counterText and updating the mboundView5 label.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMsgCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgCode, int fieldId) {
    // Bit 0x10 limits the next pass to reading msgCode and updating mboundView4.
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
    // Snapshot and clear happen under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.realName.get()
    java.lang.String viewModelRealNameJavaLangObjectGet = null;
    // viewModel.counterText.get()
    java.lang.String viewModelCounterTextJavaLangObjectGet = null;
    // viewModel.msgCode.get()
    java.lang.String viewModelMsgCodeJavaLangObjectGet = null;
    // viewModel
    com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel viewModel = mViewModel;
    // viewModel.realPhone.get()
    java.lang.String viewModelRealPhoneJavaLangObjectGet = null;
    // viewModel.realIdCard.get()
    java.lang.String viewModelRealIdCardJavaLangObjectGet = null;
    // viewModel.realName
    androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
    // viewModel.counterText
    androidx.databinding.ObservableField<java.lang.String> viewModelCounterText = null;
    // viewModel.realPhone
    androidx.databinding.ObservableField<java.lang.String> viewModelRealPhone = null;
    // viewModel.realIdCard
    androidx.databinding.ObservableField<java.lang.String> viewModelRealIdCard = null;
    // viewModel.msgCode
    androidx.databinding.ObservableField<java.lang.String> viewModelMsgCode = null;
    // viewModel::getCode
    OnClickListenerImpl viewModelGetCodeClickListener = null;

    // 0x61 combines the realName bit, the view-model bit and the full-pass bit. Example: a
    // realName change alone leaves dirtyFlags at 0x1, so only this block and the mboundView1
    // setText run.
    if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.realName
          viewModelRealName = viewModel.getRealName();
        }
        // Moves the listener from any previously registered field to this one, or removes it when
        // the field is null, so edits to a replaced field no longer trigger a rebind.
        updateRegistration(0, viewModelRealName);


        // A null model or field leaves the value null, so the view's text is set to null.
        if (viewModelRealName != null) {
          // read viewModel.realName.get()
          viewModelRealNameJavaLangObjectGet = viewModelRealName.get();
        }
    }
    // Same pattern with bit 0x2 for realPhone. The blocks below use 0x4 for realIdCard, 0x8 for
    // counterText and 0x10 for msgCode, each combined with 0x60.
    if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.realPhone
          viewModelRealPhone = viewModel.getRealPhone();
        }
        updateRegistration(1, viewModelRealPhone);


        if (viewModelRealPhone != null) {
          // read viewModel.realPhone.get()
          viewModelRealPhoneJavaLangObjectGet = viewModelRealPhone.get();
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.realIdCard
          viewModelRealIdCard = viewModel.getRealIdCard();
        }
        updateRegistration(2, viewModelRealIdCard);


        if (viewModelRealIdCard != null) {
          // read viewModel.realIdCard.get()
          viewModelRealIdCardJavaLangObjectGet = viewModelRealIdCard.get();
        }
    }
    if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.counterText
          viewModelCounterText = viewModel.getCounterText();
        }
        updateRegistration(3, viewModelCounterText);


        if (viewModelCounterText != null) {
          // read viewModel.counterText.get()
          viewModelCounterTextJavaLangObjectGet = viewModelCounterText.get();
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.msgCode
          viewModelMsgCode = viewModel.getMsgCode();
        }
        updateRegistration(4, viewModelMsgCode);


        if (viewModelMsgCode != null) {
          // read viewModel.msgCode.get()
          viewModelMsgCodeJavaLangObjectGet = viewModelMsgCode.get();
        }
    }
    // Reuses one OnClickListenerImpl. setValue returns null for a null model, so the button then
    // gets no click listener instead of one calling into null.
    if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read (getCodeClickListener == null) ? (getCodeClickListener = new OnClickListenerImpl()) : getCodeClickListener
          viewModelGetCodeClickListener = ((getCodeClickListener == null) ? (getCodeClickListener = new OnClickListenerImpl()) : getCodeClickListener).setValue(viewModel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRealNameJavaLangObjectGet);
    }
    // Runs only on invalidateAll's 0x40 bit, so the watchers feeding the inverse listeners are
    // attached once. The listeners read mViewModel at change time, so a later setViewModel needs
    // no new watchers.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameEditTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realIdCardEditTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realPhoneEditTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, msgCodeEditTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnCounterTextAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRealIdCardJavaLangObjectGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRealPhoneJavaLangObjectGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMsgCodeJavaLangObjectGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView5.setOnClickListener(viewModelGetCodeClickListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // The button label follows counterText; with a null model it is set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCounterTextJavaLangObjectGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model whose getCode handles clicks, assigned on each pass that sees bit 0x20 or 0x40.
     */
    private com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel value;
    public OnClickListenerImpl setValue(com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel value) {
      this.value = value;
      // Returning null for a null model lets executeBindings pass null to setOnClickListener,
      // removing the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is installed, because executeBindings installs it
      // only after setValue received a model.
      this.value.getCode(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.realName
      flag 1 (0x2L): viewModel.realPhone
      flag 2 (0x4L): viewModel.realIdCard
      flag 3 (0x8L): viewModel.counterText
      flag 4 (0x10L): viewModel.msgCode
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
