/*
 * Provides QuestionnaireDao through Factory by forwarding to AppModule.questionnaireDao(). The
 * shared static helper both makes that call and checks the result before returning it.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_QuestionnaireDaoFactory implements Factory<QuestionnaireDao> {
  private final AppModule module;

  public AppModule_QuestionnaireDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireDao get() {
    return questionnaireDao(module);
  }

  public static AppModule_QuestionnaireDaoFactory create(AppModule module) {
    return new AppModule_QuestionnaireDaoFactory(module);
  }

  public static QuestionnaireDao questionnaireDao(AppModule instance) {
    // Any null DAO from the module triggers a NullPointerException with this message at the moment
    // of the request.
    return Preconditions.checkNotNull(instance.questionnaireDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
