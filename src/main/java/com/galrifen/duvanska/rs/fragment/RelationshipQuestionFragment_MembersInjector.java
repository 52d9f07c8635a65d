/*
 * Injects a RelationshipQuestionFragment by taking a ViewModelFactory from the stored provider and
 * passing it to the fragment's setupViewModel. That step in turn registers the fragment's photo
 * and error listeners with the model. The static create only wraps the provider.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipQuestionFragment_MembersInjector implements MembersInjector<RelationshipQuestionFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public RelationshipQuestionFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RelationshipQuestionFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new RelationshipQuestionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RelationshipQuestionFragment instance) {
    // The provider is asked for a factory on every injection, not once at construction.
    injectSetupViewModel(instance, factoryProvider.get());
  }

  public static void injectSetupViewModel(RelationshipQuestionFragment instance,
      ViewModelFactory factory) {
    instance.setupViewModel(factory);
  }
}
