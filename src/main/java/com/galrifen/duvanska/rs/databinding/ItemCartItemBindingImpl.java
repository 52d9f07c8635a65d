/*
 * Binds one Questionnaire2 and a RelationshipQuestionViewModel to a FrameLayout row that holds a
 * TextView (name) and a CheckBox (textView). Setters and observed-field callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads only the values they cover, and pushes them into the views. The checkbox works both ways:
 * a user toggle flows back through textViewandroidCheckedAttrChanged into mItem.setAnsware. The
 * bits are 0x1 item, 0x2 viewModel, 0x4 item.question, 0x8 item.answare, 0x10 viewModel.preview
 * and 0x20 full refresh.
 */
package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire2;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;

public class ItemCartItemBindingImpl extends ItemCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the swipe_foreground view id at slot 3 of the array that mapBindings fills, so the
        // private constructor can read it as bindings[3].
        sViewsWithIds.put(R.id.swipe_foreground, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textViewandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into the current
        // item; if no item is set, the toggle stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mItem.isAnsware()
            //         is mItem.setAnsware((boolean) callbackArg_0)
            boolean callbackArg_0 = textView.isChecked();
            // localize variables for thread safety
            // mItem
            Questionnaire2 mItem = ItemCartItemBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {


                mItem.setAnsware(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemCartItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot view array: slots 0 to 2 come from tagged
        // views and slot 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is the item and slot 1 is the view model,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (FrameLayout) bindings[3]
            , (CheckBox) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the current values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // includes, so one pass refreshes every view and attaches the checkbox listener.
                mDirtyFlags = 0x20L;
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
        // Any id but item and viewModel returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((Questionnaire2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RelationshipQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Questionnaire2 Item) {
        // Moves observer slot 0 to the new item, so its question and answare changes reach
        // onChangeItem; the previous item is no longer observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item was replaced, which covers both the question read and
            // the answare read in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RelationshipQuestionViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Questionnaire2) object, fieldId);
            case 1 :
                return onChangeViewModel((RelationshipQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Questionnaire2 Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.question) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.answare) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RelationshipQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.preview) {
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
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views update sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mItem.question
        String ItemQuestion = null;
        // mItem.isAnsware()
        boolean ItemAnsware = false;
        // mViewModel.preview
        boolean viewModelPreview = false;
        // mViewModel
        RelationshipQuestionViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mItem != null
        boolean mItemJavaLangObjectNull = false;
        // mItem
        Questionnaire2 mItem = this.mItem;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        mItemJavaLangObjectNull = (mItem) != (null);
        // 0x2d is 0x20|0x8|0x4|0x1, the bits that need mItem read. For example, after setItem only
        // 0x1 is set: 0x1&0x25 and 0x1&0x29 are both nonzero, so both question and answare are
        // read.
        if ((dirtyFlags & 0x2dL) != 0) {


            if (((dirtyFlags & 0x25L) != 0)) {
                    if (mItemJavaLangObjectNull) {
                        // read mItem.question
                        ItemQuestion = mItem.getQuestion();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (mItemJavaLangObjectNull) {
                        // read mItem.isAnsware()
                        ItemAnsware = mItem.isAnsware();
                    }
            }
        }
        // 0x32 is 0x20|0x10|0x2: a full refresh, a new view model, or a preview change.
        if ((dirtyFlags & 0x32L) != 0) {

                if (mViewModelJavaLangObjectNull) {
                    // read mViewModel.preview
                    viewModelPreview = mViewModel.isPreview();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // With a null item, ItemQuestion stays null and the name text is cleared.
            TextViewBindingAdapter.setText(this.name, ItemQuestion);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model, viewModelPreview stays false, so the checkbox is disabled.
            this.textView.setEnabled(viewModelPreview);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.textView, ItemAnsware);
        }
        // Only bit 0x20 attaches the listener, so it is set on the full pass and is not attached
        // again by later item or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.textView, (CompoundButton.OnCheckedChangeListener)null, textViewandroidCheckedAttrChanged);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
