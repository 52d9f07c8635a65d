/*
 * Makes RepositoryModule's questionnaire provider usable as a Factory<QuestionnaireRepsitory>. The
 * static helper performs the module call, which casts the map entry, and then verifies the result
 * is non-null before get() returns it.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderQuestionnaireRepsitoryFactory implements Factory<QuestionnaireRepsitory> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderQuestionnaireRepsitoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireRepsitory get() {
    return providerQuestionnaireRepsitory(module);
  }

  public static RepositoryModule_ProviderQuestionnaireRepsitoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProviderQuestionnaireRepsitoryFactory(module);
  }

  public static QuestionnaireRepsitory providerQuestionnaireRepsitory(RepositoryModule instance) {
    // If QuestionnaireRepsitory.class has no entry in the map, null comes back from the module and
    // this check throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providerQuestionnaireRepsitory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
