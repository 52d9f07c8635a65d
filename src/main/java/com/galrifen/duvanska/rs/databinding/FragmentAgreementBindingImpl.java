/*
 * Drives the fragment_agreement views from an AgreementViewModel. setViewModel and property
 * changes of the model set bits in mDirtyFlags, and executeBindings reads only the model values
 * those bits need before pushing them to the list, the search field and the included loading
 * overlay. The model is observed in local field slot 0, so its notifications arrive through
 * onFieldChange and onChangeViewModel. The overlay is a contained binding, invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;

/**
 * Binds the fragment_agreement layout to an AgreementViewModel. Dirty bits decide which bindings
 * run on each pass.
 */
public class FragmentAgreementBindingImpl extends FragmentAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 root, 1 search field, 2 list, 3 included overlay, 4 toolbar; the
        // count must cover the highest slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"loading_overlay"},
                new int[]{3},
                new int[]{R.layout.loading_overlay});
        // The toolbar has an id but no expression, so it is found by id into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding mboundView01;
    /**
     * Kept across passes, so a new model reuses the same listener object through setValue.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // bit 0: view model, bit 1: agreement, bit 2: working, bit 3: one-time bindings
    private long mDirtyFlags = -1L;

    public FragmentAgreementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is declared, the view model; the casts pick the views out of
        // the slots listed in the static block.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.search.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches mboundView01 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 3 alone; every mask in executeBindings includes bit 3 (0x9, 0xb, 0xd, 0x8),
            // so a full invalidation reruns every binding.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the included overlay still has bindings to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrifen.duvanska.rs.modules.user.AgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrifen.duvanska.rs.modules.user.AgreementViewModel ViewModel) {
        // Observes the new model in slot 0, dropping any earlier registration, before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.galrifen.duvanska.rs.modules.user.AgreementViewModel) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the view model to dirty bits.
    private boolean onChangeViewModel(com.galrifen.duvanska.rs.modules.user.AgreementViewModel ViewModel, int fieldId) {
        // BR._all means every property changed and marks the whole model dirty. Ids not
        // checked below are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.agreement) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.working) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWorking = false;
        java.util.List viewModelAgreement = null;
        com.galrifen.duvanska.rs.modules.user.AgreementViewModel viewModel = mViewModel;
        com.galrifen.duvanska.rs.command.Command<com.galrifen.duvanska.rs.database.localhost.entity.Agreement2> viewModelEditCartCommand = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 is model or full rebind. 0xb adds agreement and 0xd adds working. A null
            // model leaves the defaults null and false.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                // read viewModel.editCartCommand
                viewModelEditCartCommand = viewModel.editCartCommand;
            }
            // The listener is created once and pointed at the current model; setValue returns null
            // when the model is null, so no watcher calls into a null model.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {

                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));

            }
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                // read viewModel.agreement
                viewModelAgreement = viewModel.getAgreement();
            }
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                // read viewModel.working
                viewModelWorking = viewModel.isWorking();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setClickHandler(this.logo, viewModelEditCartCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Bit 3 is set only by invalidateAll, so the item layout is set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setItemViewBinder(this.logo, R.layout.item_agreement);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, an agreement change alone leaves dirty 0x2: 0x2 & 0xb is nonzero, so
            // the list gets the new data, while 0x2 & 0x9 and 0x2 & 0xd are zero, so the click
            // handler, text watcher and overlay are left as they are.
            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setViewModel(this.logo, viewModelAgreement, viewModel, (com.galrifen.duvanska.rs.command.Command)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the overlay's loading variable, false when the model is null.
            this.mboundView01.setLoading(viewModelWorking);
        }
        // Runs the overlay's own pending bindings, including the loading value just set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.galrifen.duvanska.rs.modules.user.AgreementViewModel value;
        public OnTextChangedImpl setValue(com.galrifen.duvanska.rs.modules.user.AgreementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            // Forwards each text change of the search field to the model set last.
            this.value.onTextChanged(text, start, before, count);
        }
    }
}
