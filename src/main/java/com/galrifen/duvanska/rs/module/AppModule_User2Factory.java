/*
 * Adapts AppModule.user2() to Factory<User2>. get() calls the static user2, which reads the entity
 * from the module and checks that it is not null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.entity.User2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_User2Factory implements Factory<User2> {
  private final AppModule module;

  public AppModule_User2Factory(AppModule module) {
    this.module = module;
  }

  @Override
  public User2 get() {
    return user2(module);
  }

  public static AppModule_User2Factory create(AppModule module) {
    return new AppModule_User2Factory(module);
  }

  public static User2 user2(AppModule instance) {
    // If the activity holds no User2 when this runs, the check throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(instance.user2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
