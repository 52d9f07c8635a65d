/*
 * Declares the abstract binding for the item_relationship layout. It exposes the swipe_foreground
 * ConstraintLayout and holds a bindable Relationship2 item and RelationshipModel, whose setters
 * the concrete subclass implements. The static inflate and bind factories give
 * R.layout.item_relationship to the data binding library, which returns the matching binding. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.galrifen.duvanska.rs.database.localhost.entity.Relationship2;
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;

@SuppressWarnings("unchecked")
public abstract class ItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout swipeForeground;

  @Bindable
  protected Relationship2 mItem;

  @Bindable
  protected RelationshipModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers.
   */
  protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout swipeForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeForeground = swipeForeground;
  }

  public abstract void setItem(@Nullable Relationship2 Item);

  @Nullable
  public Relationship2 getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RelationshipModel ViewModel);

  @Nullable
  public RelationshipModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
        // Inflates item_relationship under root; attachToRoot chooses between adding the view to
        // root and only borrowing its layout params.
        return (ItemRelationshipBinding)ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, _bindingComponent);
        }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return (ItemRelationshipBinding)ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, null, false, _bindingComponent);
        }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemRelationshipBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from item_relationship rather than inflating a new one.
        return (ItemRelationshipBinding)bind(_bindingComponent, view, R.layout.item_relationship);
        }
}
