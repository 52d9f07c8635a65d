/*
 * Injects a PlacesFragment by taking a ViewModelFactory from the stored provider and passing it to
 * the fragment's setupViewModel. The static create only wraps the provider, and injectMembers
 * delegates to the static injectSetupViewModel.
 */
package com.galrifen.duvanska.rs.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesFragment_MembersInjector implements MembersInjector<PlacesFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    public PlacesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PlacesFragment> create(Provider<ViewModelFactory> factoryProvider) {
        return new PlacesFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PlacesFragment instance) {
        // The provider is asked for a factory on every injection, not once at construction.
        injectSetupViewModel(instance, factoryProvider.get());
    }

    public static void injectSetupViewModel(PlacesFragment instance, ViewModelFactory factory) {
        instance.setupViewModel(factory);
    }
}
