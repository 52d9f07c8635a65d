/*
 * Holds the views of fragment_agreement and the static ways to obtain a binding for it, while
 * FragmentAgreementBindingImpl supplies setViewModel and the binding passes. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_agreement. The overloads without a
 * component pass DataBindingUtil's default one. mViewModel is read back through getViewModel and
 * written only by the subclass.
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
import com.galrifen.duvanska.rs.modules.user.AgreementViewModel;

/**
 * Base binding for the fragment_agreement layout. It holds the toolbar, the list, the search field
 * and the AgreementViewModel that the subclass binds.
 */
public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final RecyclerView logo;

  @NonNull
  public final EditText search;

  /**
   * Bindable, so a change of this field can be announced under BR.viewModel; the subclass writes
   * it in setViewModel.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding watches;
   * FragmentAgreementBindingImpl passes 1, for the view model.
   */
  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appbar, RecyclerView logo, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.logo = logo;
    this.search = search;
  }

  /**
   * The subclass registers the model for its property changes, stores it in mViewModel and
   * schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_agreement into root, attaching it only when attachToRoot is true, and binds
   * it with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout with no parent and not attached, for a caller that places the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  public static FragmentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_agreement layout for the cast to hold.
    return (FragmentAgreementBinding)bind(component, view, R.layout.fragment_agreement);
  }
}
