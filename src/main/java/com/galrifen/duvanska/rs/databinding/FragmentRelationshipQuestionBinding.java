/*
 * Declares the typed handle for the fragment_relationship_question layout. It holds four views
 * found by id as public final fields, and one bindable RelationshipQuestionViewModel in
 * mViewModel. Callers get an instance from the inflate or bind factories. setViewModel is abstract
 * and is implemented by FragmentRelationshipQuestionBindingImpl, which pushes model values into
 * the views.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;

public abstract class FragmentRelationshipQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final TextInputLayout customer;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final RecyclerView logo;

  /**
   * Set only through setViewModel and returned unchanged by getViewModel, so it stays null until a
   * model is assigned.
   */
  @Bindable
  protected RelationshipQuestionViewModel mViewModel;

  /**
   * The view arguments come from the caller's mapped view array. _localFieldCount is the number of
   * observable registration slots the subclass uses, which is 2 in
   * FragmentRelationshipQuestionBindingImpl.
   */
  protected FragmentRelationshipQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appbar, TextInputLayout customer, ImageView iamge,
      RecyclerView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.customer = customer;
    this.iamge = iamge;
    this.logo = logo;
  }

  public abstract void setViewModel(@Nullable RelationshipQuestionViewModel viewModel);

  @Nullable
  public RelationshipQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelationshipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default binding component; the deprecated ones take an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationshipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipQuestionBinding>inflateInternal(inflater, R.layout.fragment_relationship_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationshipQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationshipQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRelationshipQuestionBinding>inflateInternal(inflater, R.layout.fragment_relationship_question, null, false, component);
  }

  public static FragmentRelationshipQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_relationship_question.
    return (FragmentRelationshipQuestionBinding)bind(component, view, R.layout.fragment_relationship_question);
  }
}
