/*
 * Shows a Places2 item's name in a TextView inside a FrameLayout root. setItem registers the item
 * at observer slot 0, marks bit 0x1 and requests a rebind. A name change marks 0x4 through
 * onChangeItem. executeBindings takes and clears the bits and resets the text when any of 0x1, 0x4
 * or the full-refresh bit 0x8 is set. setViewModel only stores its argument, and executeBindings
 * never reads mViewModel.
 */
package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.Places2;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;

public class ItemPlacesBindingImpl extends ItemPlacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts swipe_foreground at slot 2 of the bindings array, which the private constructor
        // casts to ConstraintLayout.
        sViewsWithIds.put(R.id.swipe_foreground, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemPlacesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array: slot 0 is the root, slot 1 the name text, slot 2
        // swipe_foreground.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed slots: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in the 0xd mask, so the name is always
                // reset on this pass.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((Places2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Places2 Item) {
        // Observes the new item at slot 0, so later name changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlacesViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind and registers
        // nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Places2) object, fieldId);
            case 1 :
                return onChangeViewModel((PlacesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Places2 Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PlacesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so bits set during the view update
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mItem
        Places2 mItem = this.mItem;
        // mItem.name
        String mItemName = null;
        // mItem != null
        boolean mItemJavaLangObjectNull = false;



        mItemJavaLangObjectNull = (mItem) != (null);
        // 0xd is 0x8|0x4|0x1. For example, after a name change 0x4&0xd is 4, so the name is read
        // again; a lone 0x2 gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mItemJavaLangObjectNull) {
                    // read mItem.name
                    mItemName = mItem.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null item, mItemName stays null and the text is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, mItemName);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
