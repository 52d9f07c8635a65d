/*
 * Wraps AppModule as a Factory<RelationshipDao>. get() and the static relationshipDao route to the
 * module's relationshipDao() and return its value only if it is non-null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RelationshipDaoFactory implements Factory<RelationshipDao> {
  private final AppModule module;

  public AppModule_RelationshipDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RelationshipDao get() {
    return relationshipDao(module);
  }

  public static AppModule_RelationshipDaoFactory create(AppModule module) {
    return new AppModule_RelationshipDaoFactory(module);
  }

  public static RelationshipDao relationshipDao(AppModule instance) {
    // A null result from the activity's getter is reported here as a NullPointerException rather
    // than injected.
    return Preconditions.checkNotNull(instance.relationshipDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
