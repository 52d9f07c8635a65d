/*
 * Implements Factory<AgreementRepsitory> over a RepositoryModule. Both get() and the static
 * providerAgreementRepository fetch the repository through the module's map lookup and require it
 * to be non-null before returning it.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderAgreementRepositoryFactory implements Factory<AgreementRepsitory> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderAgreementRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AgreementRepsitory get() {
    return providerAgreementRepository(module);
  }

  public static RepositoryModule_ProviderAgreementRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProviderAgreementRepositoryFactory(module);
  }

  public static AgreementRepsitory providerAgreementRepository(RepositoryModule instance) {
    // An absent AgreementRepsitory.class key in the map makes the module return null, which this
    // line turns into a NullPointerException at request time.
    return Preconditions.checkNotNull(instance.providerAgreementRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
