/*
 * Binds a Relationship2 item to a row whose one bound text view shows the plot number, move name
 * and municipality name separated by spaces. Setters and observable callbacks set bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * those bits in one locked step, and rebuilds the text when any item-related bit is set. The view
 * model is accepted through setVariable but drives no view.
 */
package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;

public class ItemRelationshipBindingImpl extends ItemRelationshipBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe foreground is found by its id rather than by a binding tag, and it lands in
        // slot 2 of the bindings array; slots 0 and 1 hold the root and the text view.
        sViewsWithIds.put(R.id.swipe_foreground, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the item and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of the 0x3d mask in executeBindings,
                // so a full invalidation always rebuilds the text.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than item or viewModel; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galrifen.duvanska.rs.database.localhost.entity.Relationship2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrifen.duvanska.rs.modules.user.RelationshipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrifen.duvanska.rs.database.localhost.entity.Relationship2 Item) {
        // Moves observable slot 0 onto the new item, so later property changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galrifen.duvanska.rs.modules.user.RelationshipModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galrifen.duvanska.rs.database.localhost.entity.Relationship2) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galrifen.duvanska.rs.modules.user.RelationshipModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to its dirty bit: _all to 0x1, plotNumber to 0x4, moveName to 0x8 and
     * municipalityName to 0x10. Any other property returns false, so no rebind follows.
     */
    private boolean onChangeItem(com.galrifen.duvanska.rs.database.localhost.entity.Relationship2 Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.plotNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.moveName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.municipalityName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galrifen.duvanska.rs.modules.user.RelationshipModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies outside the 0x3d mask, so a view model change marks the binding
                    // dirty but leaves the text as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMunicipalityNameMoveNamePlotNumber = null;
        com.galrifen.duvanska.rs.database.localhost.entity.Relationship2 item = mItem;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, which is every bit except the view model's 0x2. If only
        // moveName changed, the flags are 0x8, and 0x8 & 0x3d = 0x8, so the whole string is
        // rebuilt.
        if ((dirtyFlags & 0x3dL) != 0) {
                // String concatenation prints null as the word null: a null item yields "null null
                // null", while plot 12, move A and municipality B yield "12 A B".
                javaLangStringMunicipalityNameMoveNamePlotNumber = ((((item != null) ? item.getPlotNumber() : null) + " ") + (item != null ? item.getMoveName() : null)) + " " + (item != null ? item.getMunicipalityName() : null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMunicipalityNameMoveNamePlotNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
