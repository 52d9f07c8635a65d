/*
 * Turns RepositoryModule.provideCartRepository() into a Factory for UserRepsitory. get() delegates
 * to the static helper, which calls the module and applies a non-null check to what the map lookup
 * returned.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<UserRepsitory> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserRepsitory get() {
    return provideCartRepository(module);
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module);
  }

  public static UserRepsitory provideCartRepository(RepositoryModule instance) {
    // When the repository map has no UserRepsitory.class entry, the module returns null and this
    // check throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
