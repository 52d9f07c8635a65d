/*
 * Exposes QuestionPlotHeaderDao as a Factory backed by an AppModule. Calls to get() pass through
 * the static questionPlotHeaderDao, which reads the DAO from the module and applies a non-null
 * check.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_QuestionPlotHeaderDaoFactory implements Factory<QuestionPlotHeaderDao> {
  private final AppModule module;

  public AppModule_QuestionPlotHeaderDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuestionPlotHeaderDao get() {
    return questionPlotHeaderDao(module);
  }

  public static AppModule_QuestionPlotHeaderDaoFactory create(AppModule module) {
    return new AppModule_QuestionPlotHeaderDaoFactory(module);
  }

  public static QuestionPlotHeaderDao questionPlotHeaderDao(AppModule instance) {
    // The header DAO comes from the activity's getter. A null there becomes a NullPointerException
    // here, carrying the message below, instead of being injected.
    return Preconditions.checkNotNull(instance.questionPlotHeaderDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
