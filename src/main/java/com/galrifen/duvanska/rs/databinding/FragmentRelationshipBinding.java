/*
 * Declares the binding type for the fragment_relationship layout, holding its toolbar and the
 * RecyclerView named logo, and the RelationshipModel variable. Its static inflate and bind
 * factories all reach ViewDataBinding.inflateInternal or bind with this layout id, and use the
 * default component if the caller gives none. setViewModel is left to the concrete subclass, which
 * also updates the views from the model.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;

public abstract class FragmentRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final RecyclerView logo;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it remains null until a model
   * is assigned.
   */
  @Bindable
  protected RelationshipModel mViewModel;

  protected FragmentRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appbar, RecyclerView logo) {
    // _localFieldCount fixes how many observable slots the base class reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.logo = logo;
  }

  public abstract void setViewModel(@Nullable RelationshipModel viewModel);

  @Nullable
  public RelationshipModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, null, false, component);
  }

  public static FragmentRelationshipBinding bind(@NonNull View view) {
    // Wraps an existing inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of a fragment_relationship layout.
    return (FragmentRelationshipBinding)bind(component, view, R.layout.fragment_relationship);
  }
}
