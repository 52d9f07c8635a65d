/*
 * Injects a LoginFragment by getting a ViewModelFactory from the provider on each injectMembers
 * call and passing it to the fragment's setupViewModel.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new LoginFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectSetupViewModel(instance, factoryProvider.get());
  }

  public static void injectSetupViewModel(LoginFragment instance, ViewModelFactory factory) {
    // Static, so callers can inject with a factory they already hold without creating an injector.
    instance.setupViewModel(factory);
  }
}
