/*
 * Adapts ViewModelModule's provider method to Dagger's Factory interface, so a component can
 * obtain a ViewModelFactory on demand. An instance holds the module plus one Provider per
 * dependency, captured at construction without resolving any of them. Each get() call pulls a
 * value from every provider and passes them to the static provideViewModelFactory, which invokes
 * the module method and rejects a null result. The static create and provideViewModelFactory
 * methods let callers either build the adapter or call the module directly with values already in
 * hand.
 */
package com.galrifen.duvanska.rs.module;

import android.content.res.Resources;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.ViewModelFactory;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Module whose instance method does the construction; it is passed back in on each get() call
   * rather than the method being reached statically.
   */
  private final ViewModelModule module;

  /**
   * One provider per dependency, in the same order as the module method's parameters; none is
   * called until get(), so creating each dependency is deferred until a factory is requested.
   */
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepsitory> userRepsitoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<RelationshipDao> relationshipDaoProvider;

  private final Provider<QuestionnaireDao> questionnaireDaoProvider;

  private final Provider<QuestionPlotDao> questionPlotDaoProvider;

  private final Provider<AgreementDao> agreementDaoProvider;

  private final Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider;

  private final Provider<AgreementRepsitory> agreementRepsitoryProvider;

  private final Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider;

  private final Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider;

  private final Provider<RelationshipRepsitory> relationshipRepsitoryProvider;

  /**
   * Supplies the User2 passed to the module as its user argument; get() is called on it each time,
   * like all the other providers.
   */
  private final Provider<User2> user2Provider;

  private final Provider<PlaceDao> placeDaoProvider;

  /**
   * Stores the module and the seventeen providers as given; no provider is invoked and no null
   * check is made here, so a null provider shows up only when get() runs.
   */
  public ViewModelModule_ProvideViewModelFactoryFactory(ViewModelModule module,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepsitory> userRepsitoryProvider,
      Provider<UserDao> userDaoProvider, Provider<RelationshipDao> relationshipDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider,
      Provider<AgreementDao> agreementDaoProvider,
      Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider,
      Provider<AgreementRepsitory> agreementRepsitoryProvider,
      Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider,
      Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider,
      Provider<RelationshipRepsitory> relationshipRepsitoryProvider, Provider<User2> user2Provider,
      Provider<PlaceDao> placeDaoProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.userRepsitoryProvider = userRepsitoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.relationshipDaoProvider = relationshipDaoProvider;
    this.questionnaireDaoProvider = questionnaireDaoProvider;
    this.questionPlotDaoProvider = questionPlotDaoProvider;
    this.agreementDaoProvider = agreementDaoProvider;
    this.questionPlotHeaderDaoProvider = questionPlotHeaderDaoProvider;
    this.agreementRepsitoryProvider = agreementRepsitoryProvider;
    this.questionnaireRepsitoryProvider = questionnaireRepsitoryProvider;
    this.questionPlotRepsitoryProvider = questionPlotRepsitoryProvider;
    this.relationshipRepsitoryProvider = relationshipRepsitoryProvider;
    this.user2Provider = user2Provider;
    this.placeDaoProvider = placeDaoProvider;
  }

  /**
   * Each call queries all seventeen providers afresh, so unscoped dependencies yield new instances
   * and scoped ones return their cached value; the result is a new ViewModelFactory every time
   * because the module method constructs one unconditionally.
   */
  @Override
  public ViewModelFactory get() {
    // Provider values are read in the module method's parameter order, with the dialog service
    // before resources; an exception from any provider aborts the call before the module method
    // runs.
    return provideViewModelFactory(module, navigationServiceProvider.get(), feedbackServiceProvider.get(), dialogServiceProvider.get(), resourcesProvider.get(), userRepsitoryProvider.get(), userDaoProvider.get(), relationshipDaoProvider.get(), questionnaireDaoProvider.get(), questionPlotDaoProvider.get(), agreementDaoProvider.get(), questionPlotHeaderDaoProvider.get(), agreementRepsitoryProvider.get(), questionnaireRepsitoryProvider.get(), questionPlotRepsitoryProvider.get(), relationshipRepsitoryProvider.get(), user2Provider.get(), placeDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can wire the adapter without
   * referring to the constructor directly.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(ViewModelModule module,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepsitory> userRepsitoryProvider,
      Provider<UserDao> userDaoProvider, Provider<RelationshipDao> relationshipDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<QuestionPlotDao> questionPlotDaoProvider,
      Provider<AgreementDao> agreementDaoProvider,
      Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider,
      Provider<AgreementRepsitory> agreementRepsitoryProvider,
      Provider<QuestionnaireRepsitory> questionnaireRepsitoryProvider,
      Provider<QuestionPlotRepsitory> questionPlotRepsitoryProvider,
      Provider<RelationshipRepsitory> relationshipRepsitoryProvider, Provider<User2> user2Provider,
      Provider<PlaceDao> placeDaoProvider) {
    return new ViewModelModule_ProvideViewModelFactoryFactory(module, navigationServiceProvider, feedbackServiceProvider, dialogServiceProvider, resourcesProvider, userRepsitoryProvider, userDaoProvider, relationshipDaoProvider, questionnaireDaoProvider, questionPlotDaoProvider, agreementDaoProvider, questionPlotHeaderDaoProvider, agreementRepsitoryProvider, questionnaireRepsitoryProvider, questionPlotRepsitoryProvider, relationshipRepsitoryProvider, user2Provider, placeDaoProvider);
  }

  /**
   * Lets code that already holds resolved dependencies call the module method directly, bypassing
   * the providers while keeping the same null check.
   */
  public static ViewModelFactory provideViewModelFactory(ViewModelModule instance,
      NavigationService navigationService, FeedbackService feedbackService,
      DuvanskaDialogService dialogServiceA, Resources resources, UserRepsitory userRepsitory,
      UserDao userDao, RelationshipDao relationshipDao, QuestionnaireDao questionnaireDao,
      QuestionPlotDao questionPlotDao, AgreementDao userAgreementDao,
      QuestionPlotHeaderDao questionPlotHeaderDao, AgreementRepsitory agreementRepsitory,
      QuestionnaireRepsitory questionnaireRepsitory, QuestionPlotRepsitory questionPlotRepsitory,
      RelationshipRepsitory relationshipRepsitory, User2 user, PlaceDao placeDao) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null;
    // with the module's current body, which always returns a newly constructed object, the check
    // never fires.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(navigationService, feedbackService, dialogServiceA, resources, userRepsitory, userDao, relationshipDao, questionnaireDao, questionPlotDao, userAgreementDao, questionPlotHeaderDao, agreementRepsitory, questionnaireRepsitory, questionPlotRepsitory, relationshipRepsitory, user, placeDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
