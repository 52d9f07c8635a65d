/*
 * Connects a RelationshipQuestionViewModel to the question fragment's views. It maps the inflated
 * views into fields once and records what changed as bits in mDirtyFlags. In executeBindings it
 * copies only the changed values into the image, the list, the comment field, two floating buttons
 * and the included loading overlay. Property changes arrive through onFieldChange, which sets the
 * matching bit and so requests a rebind, while setViewModel and invalidateAll set bits directly.
 * The comment EditText is two-way: its InverseBindingListener writes typed text back into the
 * current QuestionPlotHeader2. Registration slot 0 watches that header and slot 1 watches the
 * model.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader2;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;

public class FragmentRelationshipQuestionBindingImpl extends FragmentRelationshipQuestionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine view slots are mapped. The loading_overlay included inside view 0 goes to slot 6, and
    // the appbar and customer ids, which have no binding expression, are placed in slots 7 and 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"loading_overlay"},
        new int[] {6},
        new int[] {R.layout.loading_overlay});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.customer, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Binding of the included loading_overlay; executeBindings drives its loading state from
   * viewModel.working.
   */
  @Nullable
  private final com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding mboundView01;
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
  // listeners
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Runs when the EditText text changes. The new text is dropped when either the view model or
    // its QuestionPlotHeader2 is null, because there is then no object to write it to.
    @Override
    public void onChange() {
      // Inverse of viewModel.questionPlotHeader2.comment
      //         is viewModel.questionPlotHeader2.setComment(callbackArg_0)
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel
      RelationshipQuestionViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.questionPlotHeader2
      QuestionPlotHeader2 viewModelQuestionPlotHeader2 = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelQuestionPlotHeader2 = viewModel.getQuestionPlotHeader2();

        boolean viewModelQuestionPlotHeader2JavaLangObjectNull = false;
        viewModelQuestionPlotHeader2JavaLangObjectNull = (viewModelQuestionPlotHeader2) != (null);
        if (viewModelQuestionPlotHeader2JavaLangObjectNull) {




          viewModelQuestionPlotHeader2.setComment(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings walks the root view and fills the 9-slot array, using the include and id tables
   * built above.
   */
  public FragmentRelationshipQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentRelationshipQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of registration slots: 0 for QuestionPlotHeader2 and 1 for the view
    // model, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Tags used to find views during mapping are cleared once the views are held in fields.
    this.iamge.setTag(null);
    this.logo.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding) bindings[6];
    // Links the included overlay binding to this binding as its container.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flag value with 0x80. Every mask tested in
    // executeBindings contains 0x80, so the first pass runs every block, including the one-time
    // list and text-watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The included overlay is invalidated as well, so its own bindings also rerun.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included overlay also counts as pending for this binding.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false and the value is
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((RelationshipQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RelationshipQuestionViewModel ViewModel) {
    // Moves the slot 1 listener from the previous model to this one, so its later property changes
    // reach onChangeViewModel. A null model leaves nothing observed.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is part of every model-dependent mask, so a new model refreshes every bound view
      // except the 0x80-only setup. For example, 0x2 & 0x82 is nonzero, so both button commands
      // are read again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included overlay observes with the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration. Returning true leads to a
    // rebind; returning false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQuestionPlotHeader2((com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader2) object, fieldId);
      case 1 :
        return onChangeViewModel((com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQuestionPlotHeader2(QuestionPlotHeader2 ViewModelQuestionPlotHeader2, int fieldId) {
    // Bit 0x1 rereads and re-registers the header. Bit 0x4 is covered only by mask 0x87, so a
    // comment change just resets the EditText text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.comment) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(RelationshipQuestionViewModel ViewModel, int fieldId) {
    // Each recognised property sets its own bit, so only the views that use it are refreshed. For
    // example, working sets 0x40, which matches only mask 0xc2 and so updates just the overlay's
    // loading state.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.preview) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.questionPlotHeader2) {
      // A replaced header shares bit 0x1 with changes inside the header, so executeBindings reads
      // it again and moves the slot 0 listener to the new object.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.items) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.drawable) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.working) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A change that arrives while the views are
    // being updated therefore sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrifen.duvanska.rs.command.Command viewModelFinishCartCommand = null;
    com.galrifen.duvanska.rs.command.Command viewModelPictureTakeClick = null;
    java.lang.String viewModelQuestionPlotHeader2Comment = null;
    boolean viewModelIsPreview = false;
    android.graphics.drawable.Drawable viewModelDrawable = null;
    java.util.List viewModelItems = null;
    com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel viewModel = mViewModel;
    boolean viewModelWorking = false;
    com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader2 viewModelQuestionPlotHeader2 = null;

    // The locals keep their null or false defaults when the model is null, and those defaults are
    // what the views receive.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0x82L) != 0) {
              if (viewModel != null) {
                  // read viewModel.finishCartCommand
                  viewModelFinishCartCommand = viewModel.finishCartCommand;
                  // read viewModel.pictureTakeClick
                  viewModelPictureTakeClick = viewModel.pictureTakeClick;
              }
        }
        // read viewModel.isPreview()
        viewModelIsPreview = ((dirtyFlags & 0x8aL) != 0 && viewModel != null) ? viewModel.isPreview() : false;
        // This block is reached through 0x1 (header replaced), 0x2 (model replaced), 0x4 (comment
        // changed) or 0x80 (full invalidation).
        if ((dirtyFlags & 0x87L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getQuestionPlotHeader2()
                    viewModelQuestionPlotHeader2 = viewModel.getQuestionPlotHeader2();
                }
                // Runs even when the header is null, which drops the slot 0 listener; with a
                // header present, it starts observing that header's comment.
                updateRegistration(0, viewModelQuestionPlotHeader2);
                if (viewModelQuestionPlotHeader2 != null) {
                    // read viewModel.questionPlotHeader2.comment
                    viewModelQuestionPlotHeader2Comment = viewModelQuestionPlotHeader2.getComment();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {
              if (viewModel != null) {
                  // read viewModel.items
                  viewModelItems = viewModel.getItems();
              }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
              if (viewModel != null) {
                  // read viewModel.drawable
                  viewModelDrawable = viewModel.getDrawable();
              }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
              if (viewModel != null) {
                  // read viewModel.working
                  viewModelWorking = viewModel.isWorking();
              }
        }
    }
    // Each apply block uses the same mask as the read block for its value, so a view is touched
    // only when a value it shows was read again.
    if ((dirtyFlags & 0xa2L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iamge, viewModelDrawable);
    }
    // Runs only on a full invalidation, so the row layout for the list and the two-way text
    // watcher are installed once rather than on every model change.
    if ((dirtyFlags & 0x80L) != 0) {

        com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setItemViewBinder(this.logo, R.layout.item_cart_item);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        // Hands the adapter the item list and the whole model, with no command.
        com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter.setViewModel(this.logo, viewModelItems, viewModel, (com.galrifen.duvanska.rs.command.Command) null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.mboundView01.setLoading(viewModelWorking);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        // The comment field and both buttons follow isPreview; with a null model, all three
        // receive false.
        this.mboundView1.setEnabled(viewModelIsPreview);
        com.galrifen.duvanska.rs.binding.adapter.BooleanToVisibilityBindingAdapter.setVisibility(this.mboundView4, viewModelIsPreview);
        com.galrifen.duvanska.rs.binding.adapter.BooleanToVisibilityBindingAdapter.setVisibility(this.mboundView5, viewModelIsPreview);
    }
    if ((dirtyFlags & 0x87L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionPlotHeader2Comment);
    }
    if ((dirtyFlags & 0x82L) != 0) {

        com.galrifen.duvanska.rs.binding.adapter.ButtonBindingAdapter.setClickHandler(this.mboundView4, viewModelPictureTakeClick);
        com.galrifen.duvanska.rs.binding.adapter.ButtonBindingAdapter.setClickHandler(this.mboundView5, viewModelFinishCartCommand);
    }
    // The included overlay's pending bindings run in this same pass, after its loading state has
    // been set above.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.questionPlotHeader2
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.questionPlotHeader2.comment
      flag 3 (0x8L): viewModel.preview
      flag 4 (0x10L): viewModel.items
      flag 5 (0x20L): viewModel.drawable
      flag 6 (0x40L): viewModel.working
      flag 7 (0x80L): null
    flag mapping end*/
}
