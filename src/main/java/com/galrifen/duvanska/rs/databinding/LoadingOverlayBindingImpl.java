/*
 * Shows or hides the overlay's root FrameLayout according to the loading flag. setLoading stores
 * the flag, sets dirty bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits and, if either is set, passes the flag to
 * BooleanToVisibilityBindingAdapter.setVisibility. No observable objects are registered, and
 * onFieldChange always returns false.
 */
package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrifen.duvanska.rs.BR;

public class LoadingOverlayBindingImpl extends LoadingOverlayBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoadingOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the flag is a plain boolean, so only setLoading or invalidateAll
        // can trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // Unboxes the Object: a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a setLoading call made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so visibility is applied on the first pass even if setLoading was never called,
        // using the default false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galrifen.duvanska.rs.binding.adapter.BooleanToVisibilityBindingAdapter.setVisibility(this.mboundView0, loading);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
