/*
 * Exposes QuestionPlotRepsitory as a Factory backed by a RepositoryModule. Each get() passes
 * through the static providerQuestionPlotRepsitory, which reads the repository from the module's
 * class-keyed map and checks the value is present.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderQuestionPlotRepsitoryFactory implements Factory<QuestionPlotRepsitory> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderQuestionPlotRepsitoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public QuestionPlotRepsitory get() {
    return providerQuestionPlotRepsitory(module);
  }

  public static RepositoryModule_ProviderQuestionPlotRepsitoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProviderQuestionPlotRepsitoryFactory(module);
  }

  public static QuestionPlotRepsitory providerQuestionPlotRepsitory(RepositoryModule instance) {
    // The map must contain QuestionPlotRepsitory.class by the first request. Otherwise the null
    // lookup result is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providerQuestionPlotRepsitory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
