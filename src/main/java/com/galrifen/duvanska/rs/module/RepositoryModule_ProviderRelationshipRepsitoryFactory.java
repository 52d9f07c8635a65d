/*
 * Serves RelationshipRepsitory through Factory by delegating to
 * RepositoryModule.providerRelationshipRepsitory(). That method looks the repository up in the
 * module's map, and the static helper here then checks the value is non-null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderRelationshipRepsitoryFactory implements Factory<RelationshipRepsitory> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderRelationshipRepsitoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RelationshipRepsitory get() {
    return providerRelationshipRepsitory(module);
  }

  public static RepositoryModule_ProviderRelationshipRepsitoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProviderRelationshipRepsitoryFactory(module);
  }

  public static RelationshipRepsitory providerRelationshipRepsitory(RepositoryModule instance) {
    // A missing RelationshipRepsitory.class entry yields null from the module, and this line
    // reports it as a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.providerRelationshipRepsitory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
