/*
 * Gives typed access to the fragment_places layout: a toolbar, a list and a search field, plus the
 * PlacesViewModel the layout binds to. The static inflate and bind methods produce the binding
 * through ViewDataBinding's own helpers. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The view model is kept in
 * mViewModel, which getViewModel returns as it stands.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;

/**
 * Base binding for the fragment_places layout. It holds the toolbar, the list, the search field
 * and the PlacesViewModel that the subclass binds.
 */
public abstract class FragmentPlacesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final RecyclerView logo;

  @NonNull
  public final EditText search;

  @Bindable
  protected PlacesViewModel mViewModel;

  protected FragmentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appbar, RecyclerView logo, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.logo = logo;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, the layout's root view gets no layout params from a parent, and
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, null, false, component);
  }

  public static FragmentPlacesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_places layout for the cast to hold.
    return (FragmentPlacesBinding)bind(component, view, R.layout.fragment_places);
  }
}
