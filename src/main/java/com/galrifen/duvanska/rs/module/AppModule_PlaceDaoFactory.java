/*
 * Adapts AppModule to Factory<PlaceDao>. Every get() calls placeDao(module), which asks the module
 * for the DAO and checks that it is non-null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PlaceDaoFactory implements Factory<PlaceDao> {
  private final AppModule module;

  public AppModule_PlaceDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlaceDao get() {
    return placeDao(module);
  }

  public static AppModule_PlaceDaoFactory create(AppModule module) {
    return new AppModule_PlaceDaoFactory(module);
  }

  public static PlaceDao placeDao(AppModule instance) {
    // If the activity has no PlaceDao yet, this throws a NullPointerException at request time
    // rather than handing out null.
    return Preconditions.checkNotNull(instance.placeDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
