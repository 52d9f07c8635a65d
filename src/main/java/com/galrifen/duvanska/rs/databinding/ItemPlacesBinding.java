/*
 * Declares the abstract binding for the item_places layout. It exposes the swipe_foreground
 * ConstraintLayout and holds the bindable Places2 item and PlacesViewModel, whose setters the
 * concrete subclass must supply. The static inflate and bind factories hand R.layout.item_places
 * to the data binding library, which returns the matching binding instance. The overloads without
 * a component fall back to DataBindingUtil's default component.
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
import com.galrifen.duvanska.rs.database.localhost.entity.Places2;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout swipeForeground;

  @Bindable
  protected Places2 mItem;

  @Bindable
  protected PlacesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the base class sizes
   * its listener storage from it.
   */
  protected ItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout swipeForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeForeground = swipeForeground;
  }

  public abstract void setItem(@Nullable Places2 Item);

  @Nullable
  public Places2 getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PlacesViewModel ViewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
        // Inflates item_places under root; attachToRoot decides whether the new view is added to
        // root or only uses its layout params.
        return (ItemPlacesBinding)ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, root, attachToRoot, _bindingComponent);
        }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return (ItemPlacesBinding)ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, null, false, _bindingComponent);
        }

  @NonNull
  public static ItemPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
    public static ItemPlacesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Builds a binding for a view that is already inflated; the view is expected to come from
        // item_places.
        return (ItemPlacesBinding)bind(_bindingComponent, view, R.layout.item_places);
        }
}
