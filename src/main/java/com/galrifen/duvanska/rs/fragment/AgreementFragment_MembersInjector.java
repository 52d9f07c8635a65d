/*
 * Injects an AgreementFragment by taking a ViewModelFactory from the provider and handing it to
 * the fragment's setupViewModel method, which builds the view model.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public AgreementFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new AgreementFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // Asks the provider for a factory on every call, so each injected fragment receives whatever
    // instance the provider supplies at that moment.
    injectSetupViewModel(instance, factoryProvider.get());
  }

  public static void injectSetupViewModel(AgreementFragment instance, ViewModelFactory factory) {
    instance.setupViewModel(factory);
  }
}
