/*
 * Binds a RelationshipModel to a RelativeLayout root holding a toolbar, a RecyclerView named logo
 * and an included loading overlay. The model is observed in slot 0. A change to all properties, to
 * relationship or to working sets bits 0, 1 or 2 of mDirtyFlags, and invalidateAll sets bit 3.
 * executeBindings clears the bits and masks them to decide what to read and apply: the
 * chooseDialog command, the relationship list, the constant item layout and the overlay's loading
 * flag. The included overlay is invalidated, checked, given the lifecycle owner and executed
 * alongside this binding.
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
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;

public class FragmentRelationshipBindingImpl extends FragmentRelationshipBinding {

    /**
     * Array of 4 slots; the loading_overlay include lives inside view 0, and its binding occupies
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the toolbar, located by id, in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"loading_overlay"},
                new int[]{2},
                new int[]{R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding mboundView01;

    // bit 0: view model, bit 1: relationship, bit 2: working, bit 3: one-time bindings
    private long mDirtyFlags = -1L;

    public FragmentRelationshipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots after mapping: 0 root, 1 logo, 2 overlay binding, 3 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 is the model's.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Removes the tags mapBindings relied on to find these views; appbar was located by id
        // instead.
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Bit 3 replaces the initial -1, and because every branch in executeBindings tests bit 3,
        // the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 outright drops pending model bits, since bit 3 already covers every
            // branch.
            mDirtyFlags = 0x8L;
        }
        // The overlay's views need their own invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls back to the overlay when no local bit is set.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            // A non-null value of another type fails the cast; null clears the model.
            setViewModel((RelationshipModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelationshipModel ViewModel) {
        // Moves observer slot 0 from the previous model to this one, so that its later property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 passes masks 0x9, 0xb and 0xd, so the command, the list and the loading flag
            // are all read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after observers of viewModel have been told of the change.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is applied to the overlay binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is unregistered and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RelationshipModel) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the view model to dirty bits.
    private boolean onChangeViewModel(RelationshipModel ViewModel, int fieldId) {
        // BR._all means all properties changed. Ids not checked below are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                // A change to all properties is treated like a new model: bit 0, which refreshes
                // every view that depends on the model.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.relationship) {
            synchronized (this) {
                // Example: dirty 0x2 fails 0x9 and 0xd but passes 0xb, so only getRelationship is
                // called again and its result is handed to the adapter.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.working) {
            synchronized (this) {
                // A working change matches only 0xd and touches nothing but the overlay.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a change made during the
            // pass from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelRelationshipPlot = null;
        // These defaults remain when the model is null, so a null list, a null command and false
        // are applied.
        boolean viewModelWorking = false;
        com.galrifen.duvanska.rs.modules.user.RelationshipModel viewModel = mViewModel;
        com.galrifen.duvanska.rs.command.Command viewModelChooseDialog = null;

        // Skips every read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Reached for bits 0, 1 or 3.
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                // read viewModel.relationship
                viewModelRelationshipPlot = viewModel.getRelationship();
            }
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                // read viewModel.chooseDialog
                viewModelChooseDialog = viewModel.chooseDialog;
            }
            // Reached for bits 0, 2 or 3.
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                // read viewModel.working
                viewModelWorking = viewModel.isWorking();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // chooseDialog becomes the click handler of the RecyclerView, here named logo.
            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setClickHandler(this.logo, viewModelChooseDialog);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The item layout id never varies, so only a full invalidation applies it.
            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setItemViewBinder(this.logo, R.layout.item_relationship);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Gives the adapter helper the list and the model; the trailing command argument is
            // always null.
            com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setViewModel(this.logo, viewModelRelationshipPlot, viewModel, (com.galrifen.duvanska.rs.command.Command)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updates the overlay's loading variable; its views change when the overlay runs.
            this.mboundView01.setLoading(viewModelWorking);
        }
        // Executes the overlay right away, so the loading value set above appears in this pass.
        executeBindingsOn(mboundView01);
    }
}
