/*
 * Injects a PreviewDateFragment by taking a ViewModelFactory from the stored provider and handing
 * it to the fragment's setupViewModel. The static create only wraps the provider, and
 * injectMembers delegates to the static injectSetupViewModel.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewDateFragment_MembersInjector implements MembersInjector<PreviewDateFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    public PreviewDateFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PreviewDateFragment> create(Provider<ViewModelFactory> factoryProvider) {
        return new PreviewDateFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PreviewDateFragment instance) {
        // The provider is asked for a factory on every injection, not once when this injector is
        // built.
        injectSetupViewModel(instance, factoryProvider.get());
    }

    public static void injectSetupViewModel(PreviewDateFragment instance, ViewModelFactory factory) {
        instance.setupViewModel(factory);
    }
}
