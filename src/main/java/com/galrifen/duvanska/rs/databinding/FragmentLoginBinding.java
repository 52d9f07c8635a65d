/*
 * Holds the views of fragment_login and the static ways to obtain a binding for it, while
 * FragmentLoginBindingImpl supplies setViewModel and the binding passes. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_login. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;

/**
 * Base binding for the fragment_login layout. It holds the user name and password fields, the
 * login, settings and sync buttons and the LoginViewModel that the subclass binds.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button settings;

  @NonNull
  public final Button sync;

  @NonNull
  public final EditText username;

  /**
   * Bindable under BR.viewModel; written by the subclass in setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views come in name order: login, password, settings, sync, username.
   * FragmentLoginBindingImpl takes them from slots 3, 2, 5, 4 and 1 and passes 1 as
   * _localFieldCount, for the view model.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button login, EditText password, Button settings, Button sync, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.password = password;
    this.settings = settings;
    this.sync = sync;
    this.username = username;
  }

  /**
   * The subclass observes the model for its username, password and working changes, stores it and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_login into root, attaching it only when attachToRoot is true, and binds it
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout with no parent and not attached, for a caller that places the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout for the cast to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
