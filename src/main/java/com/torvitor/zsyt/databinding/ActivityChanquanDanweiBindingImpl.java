/*
 * Keeps the keyword EditText and the view model's keyWord ObservableField in step in both
 * directions. Calls to setViewModel and changes to keyWord set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * viewModel.keyWord, moves its listener registration to that field and writes the value into the
 * EditText. The text watcher is attached only on a full invalidation and calls
 * mboundView1androidTextAttrChanged. That listener copies the typed text back into keyWord when
 * both the view model and the field are non-null.
 */
package com.torvitor.zsyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvitor.zsyt.R;

/**
 * Binds the keyword input (mboundView1) two-way to ChanquanDanweiViewModel.keyWord.
 */
public class ActivityChanquanDanweiBindingImpl extends ActivityChanquanDanweiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the root LinearLayout and the keyword EditText, so the id'd views
        // start at slot 2 and mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public ActivityChanquanDanweiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChanquanDanweiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only viewModel.keyWord, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their binding tags; each tag is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings both fills the text and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 falls inside the 0x7 mask that
                // re-reads keyWord and also selects the watcher step.
                mDirtyFlags = 0x4L;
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
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read keyWord from the new model and move the
            // field listener to it; notifyPropertyChanged(1) then tells this binding's own
            // observers that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyWord field registered in executeBindings; a true result
                // makes the base class schedule a rebind.
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel viewModel = mViewModel;

        // 0x7 covers keyWord changed (0x1), viewModel replaced (0x2) and full invalidation (0x4);
        // any one of them re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.keyWord
                            viewModelKeyWord = viewModel.getKeyWord();
                        }
                        // Runs even when viewModelKeyWord is null, so the listener on a previous
                        // field is dropped when the model or its field goes away; id 0 matches the
                        // case in onFieldChange.
                        updateRegistration(0, viewModelKeyWord);


                        if (viewModelKeyWord != null) {
                            // read viewModel.keyWord.get()
                            viewModelKeyWordGet = viewModelKeyWord.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field the EditText is given null text.
            // TextViewBindingAdapter.setText skips unchanged text, which stops the inverse
            // listener's own writes from resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelKeyWordGet);
        }
        // Only bit 0x4 attaches the watcher, so it happens after construction or invalidateAll and
        // not on every keyWord change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave the inverse listener as the only code notified of
            // text edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read when the text changes; while it or its keyWord is null, the typed
            // text is not stored anywhere.
            com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

            if ((viewModel) != (null)) {
                viewModelKeyWord = viewModel.getKeyWord();
                if ((viewModelKeyWord) != (null)) {
                    // set triggers onChangeViewModelKeyWord, which sets bit 0x1 and schedules a
                    // rebind; that rebind writes the same text back, and setText sees no change.
                    viewModelKeyWord.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
