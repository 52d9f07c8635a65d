/*
 * Lets Dagger build PlacesViewModel from three providers: get resolves the dialog service,
 * navigation service and place DAO, and hands them to newInstance, which calls the constructor in
 * that same order.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PlaceDao> placeDaoProvider;

  public PlacesViewModel_Factory(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<PlaceDao> placeDaoProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.placeDaoProvider = placeDaoProvider;
  }

  @Override
  public PlacesViewModel get() {
    // Each call resolves the providers again and returns a new PlacesViewModel, whose constructor
    // also runs loadCurrentUserInfo.
    return newInstance(dialogServiceProvider.get(), navigationServiceProvider.get(), placeDaoProvider.get());
  }

  public static PlacesViewModel_Factory create(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<PlaceDao> placeDaoProvider) {
    return new PlacesViewModel_Factory(dialogServiceProvider, navigationServiceProvider, placeDaoProvider);
  }

  /**
   * The argument order here must track the PlacesViewModel constructor; create and get both depend
   * on it.
   */
  public static PlacesViewModel newInstance(DuvanskaDialogService dialogService,
      NavigationService navigationService, PlaceDao placeDao) {
    return new PlacesViewModel(dialogService, navigationService, placeDao);
  }
}
