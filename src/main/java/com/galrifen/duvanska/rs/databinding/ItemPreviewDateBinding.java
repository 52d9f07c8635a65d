/*
 * Declares the abstract binding for the item_preview_date layout. It exposes the swipe_foreground
 * ConstraintLayout and stores a bindable QuestionPlot item and PreviewDateModel, whose setters are
 * left to the concrete subclass. The static inflate and bind factories pass
 * R.layout.item_preview_date to the data binding library, which builds the matching instance. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.modules.user.PreviewDateModel;

@SuppressWarnings("unchecked")
public abstract class ItemPreviewDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout swipeForeground;

  @Bindable
  protected QuestionPlot mItem;

  @Bindable
  protected PreviewDateModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will register.
   */
  protected ItemPreviewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout swipeForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeForeground = swipeForeground;
  }

  public abstract void setItem(@Nullable QuestionPlot Item);

  @Nullable
  public QuestionPlot getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PreviewDateModel ViewModel);

  @Nullable
  public PreviewDateModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPreviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPreviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
        // Inflates item_preview_date under root; attachToRoot decides whether the view is added to
        // root or only takes its layout params.
        return (ItemPreviewDateBinding)ViewDataBinding.<ItemPreviewDateBinding>inflateInternal(inflater, R.layout.item_preview_date, root, attachToRoot, _bindingComponent);
        }

  @NonNull
  public static ItemPreviewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPreviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
        // Uses no parent and does not attach, so the caller places the returned root view.
        return (ItemPreviewDateBinding)ViewDataBinding.<ItemPreviewDateBinding>inflateInternal(inflater, R.layout.item_preview_date, null, false, _bindingComponent);
        }

  @NonNull
  public static ItemPreviewDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPreviewDateBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from item_preview_date instead of inflating a new one.
        return (ItemPreviewDateBinding)bind(_bindingComponent, view, R.layout.item_preview_date);
        }
}
