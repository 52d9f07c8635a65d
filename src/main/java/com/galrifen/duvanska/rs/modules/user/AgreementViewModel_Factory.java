/*
 * Builds AgreementViewModel instances for Dagger by resolving the dialog service, navigation
 * service and agreement DAO from their providers and passing them to the view model's constructor.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<AgreementDao> agreementDaoProvider;

  public AgreementViewModel_Factory(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AgreementDao> agreementDaoProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.agreementDaoProvider = agreementDaoProvider;
  }

  @Override
  public AgreementViewModel get() {
    // No caching happens here, so every get() yields a new view model whose constructor also runs
    // its user-info loading step.
    return newInstance(dialogServiceProvider.get(), navigationServiceProvider.get(), agreementDaoProvider.get());
  }

  public static AgreementViewModel_Factory create(
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<AgreementDao> agreementDaoProvider) {
    return new AgreementViewModel_Factory(dialogServiceProvider, navigationServiceProvider, agreementDaoProvider);
  }

  /**
   * Constructs the view model from resolved values; argument order matches AgreementViewModel's
   * constructor: dialog service, navigation service, then the DAO.
   */
  public static AgreementViewModel newInstance(DuvanskaDialogService dialogService,
      NavigationService navigationService, AgreementDao agreementDao) {
    return new AgreementViewModel(dialogService, navigationService, agreementDao);
  }
}
