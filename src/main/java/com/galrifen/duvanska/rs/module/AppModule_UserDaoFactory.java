/*
 * Serves UserDao as a Factory over an AppModule. Every get() calls the static userDao, which asks
 * the module for the DAO and rejects null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_UserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  public AppModule_UserDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    return userDao(module);
  }

  public static AppModule_UserDaoFactory create(AppModule module) {
    return new AppModule_UserDaoFactory(module);
  }

  public static UserDao userDao(AppModule instance) {
    // A missing UserDao on the activity surfaces as a NullPointerException here at request time.
    return Preconditions.checkNotNull(instance.userDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
