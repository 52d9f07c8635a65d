/*
 * Lets Dagger build PreviewDateModel from providers for the dialog service, navigation service and
 * question plot DAO; get resolves them on each call and passes them to newInstance in constructor
 * order.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewDateModel_Factory implements Factory<PreviewDateModel> {
  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<QuestionPlotDao> questionPlotDaoProvider;

  public PreviewDateModel_Factory(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.questionPlotDaoProvider = questionPlotDaoProvider;
  }

  @Override
  public PreviewDateModel get() {
    // A new PreviewDateModel comes back on each call; its id is still 0, and no items are loaded
    // until setId is called with another value.
    return newInstance(dialogServiceProvider.get(), navigationServiceProvider.get(), questionPlotDaoProvider.get());
  }

  public static PreviewDateModel_Factory create(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider) {
    return new PreviewDateModel_Factory(dialogServiceProvider, navigationServiceProvider, questionPlotDaoProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold the three dependencies; its
   * parameter order must follow the constructor's.
   */
  public static PreviewDateModel newInstance(DuvanskaDialogService dialogService,
      NavigationService navigationService, QuestionPlotDao questionPlotDao) {
    return new PreviewDateModel(dialogService, navigationService, questionPlotDao);
  }
}
