/*
 * Shows a QuestionPlot's created_on text in a TextView inside a FrameLayout root. The bits are 0x1
 * for view model field changes at slot 0, 0x2 for a new item and 0x4 for a full refresh. setItem
 * stores the item without observing it, so only a fresh setItem call refreshes the date.
 * setViewModel only stores its argument. executeBindings clears the bits and sets the text when
 * 0x2 or 0x4 is present.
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
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.modules.user.PreviewDateModel;

public class ItemPreviewDateBindingImpl extends ItemPreviewDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts swipe_foreground at slot 2 of the bindings array for the private constructor.
        sViewsWithIds.put(R.id.swipe_foreground, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemPreviewDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root, the date text and swipe_foreground.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPreviewDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot; onFieldChange treats slot 0 as the view model.
        super(bindingComponent, root, 1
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
                // 0x4 is the full-refresh bit and is part of the 0x6 mask, so the date is set on
                // the first pass.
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
        if (BR.item == variableId) {
            setItem((QuestionPlot) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PreviewDateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable QuestionPlot Item) {
        // There is no updateRegistration, so later changes inside the QuestionPlot do not mark
        // anything; only calling this setter again sets 0x2.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PreviewDateModel ViewModel) {
        // Only keeps the reference: it sets no bit, registers nothing and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to the view model; a true result from onChangeViewModel asks the
                // base class for a rebind.
                return onChangeViewModel((PreviewDateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PreviewDateModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so updates made during binding set
            // bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mItem != null
        boolean mItemJavaLangObjectNull = false;
        // mItem.created_on
        String mItemCreated_on = null;
        // mItem
        QuestionPlot mItem = this.mItem;



        mItemJavaLangObjectNull = (mItem) != (null);
        // 0x6 is 0x4|0x2. For example, after setItem only 0x2 is set and 0x2&0x6 is 2, so
        // created_on is read; a lone 0x1 gives 0, so the view model bit alone changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mItemJavaLangObjectNull) {
                    // read mItem.created_on
                    mItemCreated_on = mItem.getCreated_on();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves mItemCreated_on null, which clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, mItemCreated_on);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
