/*
 * Makes AppModule's questionPlotDao() usable as a Factory<QuestionPlotDao>. get() delegates to the
 * static method, which fetches the DAO from the module and verifies it is non-null.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_QuestionPlotDaoFactory implements Factory<QuestionPlotDao> {
  private final AppModule module;

  public AppModule_QuestionPlotDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuestionPlotDao get() {
    return questionPlotDao(module);
  }

  public static AppModule_QuestionPlotDaoFactory create(AppModule module) {
    return new AppModule_QuestionPlotDaoFactory(module);
  }

  public static QuestionPlotDao questionPlotDao(AppModule instance) {
    // Throws a NullPointerException with this message when the module yields null, so an unset DAO
    // fails at the first request.
    return Preconditions.checkNotNull(instance.questionPlotDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
