/*
 * Injects a RelationshipFragment by taking a ViewModelFactory from the stored provider and handing
 * it to the fragment's setupViewModel. The static create only wraps the provider, and
 * injectMembers delegates to the static injectSetupViewModel.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipFragment_MembersInjector implements MembersInjector<RelationshipFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    public RelationshipFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<RelationshipFragment> create(Provider<ViewModelFactory> factoryProvider) {
        return new RelationshipFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(RelationshipFragment instance) {
        // The provider is asked for a factory on every injection, not once when this injector is
        // built.
        injectSetupViewModel(instance, factoryProvider.get());
    }

    public static void injectSetupViewModel(RelationshipFragment instance, ViewModelFactory factory) {
        instance.setupViewModel(factory);
    }
}
