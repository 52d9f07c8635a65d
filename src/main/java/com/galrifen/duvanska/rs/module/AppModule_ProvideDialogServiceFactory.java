/*
 * Turns AppModule's dialog-service provider into a Factory<DuvanskaDialogService>. The instance
 * get() and the static helper share one path: they call provideDialogService() on the module and
 * check that the result is not null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.DuvanskaDialogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDialogServiceFactory implements Factory<DuvanskaDialogService> {
  private final AppModule module;

  public AppModule_ProvideDialogServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DuvanskaDialogService get() {
    return provideDialogService(module);
  }

  public static AppModule_ProvideDialogServiceFactory create(AppModule module) {
    return new AppModule_ProvideDialogServiceFactory(module);
  }

  public static DuvanskaDialogService provideDialogService(AppModule instance) {
    // Throws a NullPointerException with this message when the module returns null. Callers of
    // get() therefore always receive a non-null service or an exception.
    return Preconditions.checkNotNull(instance.provideDialogService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
