/*
 * Implements Factory<NavigationService> over an AppModule. Each get() goes through the static
 * provideNavigationService, which calls the module's method of the same name and rejects a null
 * result.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigationServiceFactory implements Factory<NavigationService> {
  private final AppModule module;

  public AppModule_ProvideNavigationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigationService get() {
    return provideNavigationService(module);
  }

  public static AppModule_ProvideNavigationServiceFactory create(AppModule module) {
    return new AppModule_ProvideNavigationServiceFactory(module);
  }

  public static NavigationService provideNavigationService(AppModule instance) {
    // The navigation service must be available from the activity when first requested. Otherwise
    // this check throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
