/*
 * Keeps the item_agreement row's text view in step with an Agreement2. setItem registers the item
 * in observation slot 0 and sets a dirty bit. Later property changes on the item set further bits
 * through onFieldChange. executeBindings then rebuilds the text as customerName, a space and
 * articalName. mDirtyFlags holds the pending bits and is read and cleared under the object's lock.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement2;
import com.galrifen.duvanska.rs.modules.user.AgreementViewModel;

public class ItemAgreementBindingImpl extends ItemAgreementBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts here. swipe_foreground has no binding expression and is mapped
    // to slot 2 by its id.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipe_foreground, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the root FrameLayout, 1 is the TextView that shows the names,
    // and 2 is swipe_foreground.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10. Since 0x10 is part of mask 0x1d, the first
    // pass sets the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Returns false for any id other than item and viewModel.
    if (BR.item == variableId) {
      setItem((Agreement2) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AgreementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Agreement2 Item) {
    // Moves the slot 0 listener to the new item so its later property changes reach onChangeItem;
    // a null item leaves nothing observed.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setViewModel(@Nullable AgreementViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.galrifen.duvanska.rs.database.localhost.entity.Agreement2) object, fieldId);
      case 1 :
        return onChangeViewModel((com.galrifen.duvanska.rs.modules.user.AgreementViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(Agreement2 Item, int fieldId) {
    // A whole-item change sets 0x1, while customerName and articalName set 0x4 and 0x8. All three
    // bits, plus 0x10, are in 0x1d, so any one of them rebuilds the whole text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.customerName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.articalName) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(AgreementViewModel ViewModel, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // mItem is read once into a local, so the whole pass uses one item reference.
    com.galrifen.duvanska.rs.database.localhost.entity.Agreement2 item = mItem;
    java.lang.String itemCustomerName = null;
    java.lang.String itemArticalName = null;
    java.lang.String stringsItemCustomerNameItemArticalName = null;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. The viewModel bit 0x2 is not included, so a viewModel change
    // alone leaves the text as it is.
    if ((dirtyFlags & 0x1dL) != 0) {


                if (item != null) {
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.articalName
                    itemArticalName = item.getArticalName();
                }


                // read (item.customerName) + (" ")
                stringsItemCustomerNameItemArticalName = (itemCustomerName) + (" ");
                // read ((item.customerName) + (" ")) + (item.articalName)
                stringsItemCustomerNameItemArticalName = (stringsItemCustomerNameItemArticalName) + (itemArticalName);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Java string concatenation turns null into "null": names A and B give "A B", while a null
        // item gives "null null".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringsItemCustomerNameItemArticalName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): item.customerName
      flag 3 (0x8L): item.articalName
      flag 4 (0x10L): null
    flag mapping end*/
}
