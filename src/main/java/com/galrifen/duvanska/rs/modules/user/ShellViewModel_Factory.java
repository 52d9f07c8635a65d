/*
 * Builds ShellViewModel objects for a dagger graph by implementing its Factory. Each call to get
 * asks each of five providers for a value and passes the values, in a fixed order, to the view
 * model constructor. The static create method wraps a set of providers in a factory. The static
 * newInstance method builds a view model from dependencies that are already resolved, and get
 * delegates to it. The factory keeps no state other than the providers, so whether two view models
 * share a dependency depends on what each provider returns.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellViewModel_Factory implements Factory<ShellViewModel> {
  private final Provider<NavigationService> serviceProvider;

  private final Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider;

  private final Provider<QuestionPlotDao> questionPlotDaoProvider;

  private final Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider;

  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  public ShellViewModel_Factory(
      Provider<NavigationService> serviceProvider,
      Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider,
      Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.questionPlotHeaderDaoProvider = questionPlotHeaderDaoProvider;
    this.questionPlotDaoProvider = questionPlotDaoProvider;
    this.questionPlotRepsitoryProvider = questionPlotRepsitoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public ShellViewModel get() {
    // Each call resolves all five providers again and constructs a new view model, so the factory
    // itself never caches a ShellViewModel.
    return newInstance(serviceProvider.get(), questionPlotHeaderDaoProvider.get(), questionPlotDaoProvider.get(), questionPlotRepsitoryProvider.get(), dialogServiceProvider.get());
  }

  public static ShellViewModel_Factory create(
      Provider<NavigationService> serviceProvider,
      Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider,
      Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider) {
    return new ShellViewModel_Factory(serviceProvider, questionPlotHeaderDaoProvider, questionPlotDaoProvider, questionPlotRepsitoryProvider, dialogServiceProvider);
  }

  /**
   * This takes resolved instances instead of providers, so a caller that already holds the
   * dependencies can build the view model without wrapping them in providers.
   */
  public static ShellViewModel newInstance(NavigationService service,
      QuestionPlotHeaderDao questionPlotHeaderDao, QuestionPlotDao questionPlotDao,
      QuestionPlotRepsitory questionPlotRepsitory, DuvanskaDialogService dialogService) {
    return new ShellViewModel(service, questionPlotHeaderDao, questionPlotDao, questionPlotRepsitory, dialogService);
  }
}
