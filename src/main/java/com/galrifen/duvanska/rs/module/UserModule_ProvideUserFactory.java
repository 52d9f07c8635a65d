/*
 * Wraps a UserModule as a Factory<User2>. get() and the static provideUser return the module's
 * stored user after checking that it is non-null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.entity.User2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserFactory implements Factory<User2> {
  private final UserModule module;

  public UserModule_ProvideUserFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public User2 get() {
    return provideUser(module);
  }

  public static UserModule_ProvideUserFactory create(UserModule module) {
    return new UserModule_ProvideUserFactory(module);
  }

  public static User2 provideUser(UserModule instance) {
    // If the module was constructed with a null user, this throws a NullPointerException at the
    // first request instead of injecting null.
    return Preconditions.checkNotNull(instance.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
