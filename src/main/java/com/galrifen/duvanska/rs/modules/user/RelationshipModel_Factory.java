/*
 * Dagger-style factory that builds RelationshipModel from three providers: the dialog service, the
 * navigation service and the relationship DAO. get() pulls one value from each provider and passes
 * them to newInstance. newInstance calls the constructor directly and can also be used without any
 * providers.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipModel_Factory implements Factory<RelationshipModel> {
  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<RelationshipDao> relationshipDaoProvider;

  public RelationshipModel_Factory(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<RelationshipDao> relationshipDaoProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.relationshipDaoProvider = relationshipDaoProvider;
  }

  @Override
  public RelationshipModel get() {
    // Each call asks every provider again and returns a new model. Whether the dependencies are
    // shared between models depends on how each provider scopes its values.
    return newInstance(dialogServiceProvider.get(), navigationServiceProvider.get(), relationshipDaoProvider.get());
  }

  /**
   * Only stores the three providers. Nothing is resolved until get() is called.
   */
  public static RelationshipModel_Factory create(Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<RelationshipDao> relationshipDaoProvider) {
    return new RelationshipModel_Factory(dialogServiceProvider, navigationServiceProvider, relationshipDaoProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in the same order the constructor declares
   * them.
   */
  public static RelationshipModel newInstance(DuvanskaDialogService dialogService,
      NavigationService navigationService, RelationshipDao relationshipDao) {
    return new RelationshipModel(dialogService, navigationService, relationshipDao);
  }
}
