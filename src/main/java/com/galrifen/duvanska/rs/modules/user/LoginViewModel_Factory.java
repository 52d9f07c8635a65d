/*
 * Builds LoginViewModel instances for Dagger by holding one Provider for each constructor
 * dependency and calling each provider when an instance is requested. create is the static way to
 * wrap the twelve providers. get resolves them and passes the values to newInstance, and
 * newInstance calls the constructor directly, so code that already has the dependencies can skip
 * the providers. The argument order in get and newInstance must match the LoginViewModel
 * constructor, which differs from the order in which that class declares its fields.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs, and each call
   * to get resolves them again.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<UserRepsitory> userRepsitoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<RelationshipDao> relationshipDaoProvider;

  private final Provider<QuestionnaireDao> questionnaireDaoProvider;

  private final Provider<AgreementDao> agreementDaoProvider;

  private final Provider<AgreementRepsitory> agreementRepsitoryProvider;

  private final Provider<RelationshipRepsitory> relationshipRepsitoryProvider;

  private final Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider;

  /**
   * authenticate writes the logged-in user into whichever User2 this provider returns for the
   * instance being built.
   */
  private final Provider<User2> user2Provider;

  private final Provider<PlaceDao> placeDaoProvider;

  /**
   * The constructor only stores the providers and calls none of them.
   */
  public LoginViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<UserRepsitory> userRepsitoryProvider, Provider<UserDao> userDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<AgreementDao> agreementDaoProvider,
      Provider<AgreementRepsitory> agreementRepsitoryProvider,
      Provider<RelationshipRepsitory> relationshipRepsitoryProvider,
      Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider, Provider<User2> user2Provider,
      Provider<PlaceDao> placeDaoProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.userRepsitoryProvider = userRepsitoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.relationshipDaoProvider = relationshipDaoProvider;
    this.questionnaireDaoProvider = questionnaireDaoProvider;
    this.agreementDaoProvider = agreementDaoProvider;
    this.agreementRepsitoryProvider = agreementRepsitoryProvider;
    this.relationshipRepsitoryProvider = relationshipRepsitoryProvider;
    this.questionnaireRepsitoryProvider = questionnaireRepsitoryProvider;
    this.user2Provider = user2Provider;
    this.placeDaoProvider = placeDaoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call to get resolves all twelve providers and builds a new LoginViewModel; whether the
    // dependencies themselves are shared depends on how each provider is bound. For example,
    // AgreementDao is the seventh argument and AgreementRepsitory the eighth, matching the
    // constructor order.
    return newInstance(navigationServiceProvider.get(), dialogServiceProvider.get(), userRepsitoryProvider.get(), userDaoProvider.get(), relationshipDaoProvider.get(), questionnaireDaoProvider.get(), agreementDaoProvider.get(), agreementRepsitoryProvider.get(), relationshipRepsitoryProvider.get(), questionnaireRepsitoryProvider.get(), user2Provider.get(), placeDaoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<NavigationService> navigationServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<UserRepsitory> userRepsitoryProvider, Provider<UserDao> userDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<AgreementDao> agreementDaoProvider,
      Provider<AgreementRepsitory> agreementRepsitoryProvider,
      Provider<RelationshipRepsitory> relationshipRepsitoryProvider,
      Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider, Provider<User2> user2Provider,
      Provider<PlaceDao> placeDaoProvider) {
    // Equivalent to the public constructor; it gives wiring code a static entry point.
    return new LoginViewModel_Factory(navigationServiceProvider, dialogServiceProvider, userRepsitoryProvider, userDaoProvider, relationshipDaoProvider, questionnaireDaoProvider, agreementDaoProvider, agreementRepsitoryProvider, relationshipRepsitoryProvider, questionnaireRepsitoryProvider, user2Provider, placeDaoProvider);
  }

  public static LoginViewModel newInstance(NavigationService navigationService,
      DuvanskaDialogService dialogService, UserRepsitory userRepsitory, UserDao userDao,
      RelationshipDao relationshipDao, QuestionnaireDao questionnaireDao,
      AgreementDao agreementDao, AgreementRepsitory agreementRepsitory,
      RelationshipRepsitory relationshipRepsitory,
      QuestionnaireRepsitory questionnaireRepsitory, User2 user2, PlaceDao placeDao) {
    // Passes its arguments straight through in constructor order; any change to the LoginViewModel
    // constructor's parameters must be mirrored here, in create, in get and in the provider
    // fields.
    return new LoginViewModel(navigationService, dialogService, userRepsitory, userDao, relationshipDao, questionnaireDao, agreementDao, agreementRepsitory, relationshipRepsitory, questionnaireRepsitory, user2, placeDao);
  }
}
