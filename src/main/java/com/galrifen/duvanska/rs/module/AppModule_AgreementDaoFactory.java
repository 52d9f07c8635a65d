/*
 * Wraps an AppModule as a Factory<AgreementDao>. Both get() and the static agreementDao call the
 * module's agreementDao() and pass the result through a non-null check before returning it.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AgreementDaoFactory implements Factory<AgreementDao> {
  private final AppModule module;

  public AppModule_AgreementDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AgreementDao get() {
    return agreementDao(module);
  }

  public static AppModule_AgreementDaoFactory create(AppModule module) {
    return new AppModule_AgreementDaoFactory(module);
  }

  public static AgreementDao agreementDao(AppModule instance) {
    // A null from the module is turned into a NullPointerException with this message, so no null
    // DAO reaches an injection site.
    return Preconditions.checkNotNull(instance.agreementDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
