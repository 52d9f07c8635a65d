/*
 * Wires the app's object graph. A Builder collects three modules, and the constructor turns each
 * provision of AppModule and RepositoryModule into a single-instance provider. The inject methods
 * then push those objects into the shell activity and six fragments. Services, resources, DAOs,
 * repositories and the User2 value are each created at most once per component, the first time
 * something asks for them, and are then shared by every injection. Each injection also builds a
 * ViewModelFactory from all seventeen shared objects. Call builder(), set appModule and
 * repositoryModule, then call build() before any inject call.
 */
package com.galrifen.duvanska.rs;

import android.content.res.Resources;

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
import com.galrifen.duvanska.rs.fragment.AgreementFragment;
import com.galrifen.duvanska.rs.fragment.AgreementFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.LoginFragment;
import com.galrifen.duvanska.rs.fragment.LoginFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.PlacesFragment;
import com.galrifen.duvanska.rs.fragment.PlacesFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment_MembersInjector;
import com.galrifen.duvanska.rs.fragment.ShellActivity;
import com.galrifen.duvanska.rs.fragment.ShellActivity_MembersInjector;
import com.galrifen.duvanska.rs.fragment.ViewModelFactory;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.module.AppModule;
import com.galrifen.duvanska.rs.module.AppModule_AgreementDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_PlaceDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_ProvideDialogServiceFactory;
import com.galrifen.duvanska.rs.module.AppModule_ProvideFeedbackServiceFactory;
import com.galrifen.duvanska.rs.module.AppModule_ProvideNavigationServiceFactory;
import com.galrifen.duvanska.rs.module.AppModule_ProvideResourcesFactory;
import com.galrifen.duvanska.rs.module.AppModule_QuestionPlotDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_QuestionPlotHeaderDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_QuestionnaireDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_RelationshipDaoFactory;
import com.galrifen.duvanska.rs.module.AppModule_User2Factory;
import com.galrifen.duvanska.rs.module.AppModule_UserDaoFactory;
import com.galrifen.duvanska.rs.module.RepositoryModule;
import com.galrifen.duvanska.rs.module.RepositoryModule_ProvideCartRepositoryFactory;
import com.galrifen.duvanska.rs.module.RepositoryModule_ProviderAgreementRepositoryFactory;
import com.galrifen.duvanska.rs.module.RepositoryModule_ProviderQuestionPlotRepsitoryFactory;
import com.galrifen.duvanska.rs.module.RepositoryModule_ProviderQuestionnaireRepsitoryFactory;
import com.galrifen.duvanska.rs.module.RepositoryModule_ProviderRelationshipRepsitoryFactory;
import com.galrifen.duvanska.rs.module.ViewModelModule;
import com.galrifen.duvanska.rs.module.ViewModelModule_ProvideViewModelFactoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent's seven inject entries, one for the shell activity and one for each of
 * six fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only this module is kept as a field, because getViewModelFactory passes it on every call after
   * construction.
   */
  private final ViewModelModule viewModelModule;

  /**
   * Each provider field is set once in initialize and only read afterwards. DoubleCheck makes the
   * first get() create the object, and every later get() returns that same instance, across
   * threads.
   */
  private Provider<NavigationService> provideNavigationServiceProvider;

  private Provider<FeedbackService> provideFeedbackServiceProvider;

  private Provider<DuvanskaDialogService> provideDialogServiceProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Supplies the UserRepsitory from RepositoryModule, which the ViewModelFactory receives as its
   * fifth object argument.
   */
  private Provider<UserRepsitory> provideCartRepositoryProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<RelationshipDao> relationshipDaoProvider;

  private Provider<QuestionnaireDao> questionnaireDaoProvider;

  private Provider<QuestionPlotDao> questionPlotDaoProvider;

  private Provider<AgreementDao> agreementDaoProvider;

  private Provider<QuestionPlotHeaderDao> questionPlotHeaderDaoProvider;

  private Provider<AgreementRepsitory> providerAgreementRepositoryProvider;

  private Provider<QuestionnaireRepsitory> providerQuestionnaireRepsitoryProvider;

  private Provider<QuestionPlotRepsitory> providerQuestionPlotRepsitoryProvider;

  private Provider<RelationshipRepsitory> providerRelationshipRepsitoryProvider;

  private Provider<User2> user2Provider;

  private Provider<PlaceDao> placeDaoProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked the
   * required modules. AppModule and RepositoryModule are not stored, because their factories
   * capture them inside initialize.
   */
  private DaggerAppComponent(AppModule appModuleParam, ViewModelModule viewModelModuleParam,
      RepositoryModule repositoryModuleParam) {
    this.viewModelModule = viewModelModuleParam;
    initialize(appModuleParam, viewModelModuleParam, repositoryModuleParam);
  }

  /**
   * The returned Builder starts with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ViewModelModule provision runs again on each invocation, so every injected screen gets the
   * result of a separate call. The seventeen arguments come from the cached providers, so all
   * those results share the same services, DAOs and repositories.
   */
  private ViewModelFactory getViewModelFactory() {
    return ViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelModule, provideNavigationServiceProvider.get(), provideFeedbackServiceProvider.get(), provideDialogServiceProvider.get(), provideResourcesProvider.get(), provideCartRepositoryProvider.get(), userDaoProvider.get(), relationshipDaoProvider.get(), questionnaireDaoProvider.get(), questionPlotDaoProvider.get(), agreementDaoProvider.get(), questionPlotHeaderDaoProvider.get(), providerAgreementRepositoryProvider.get(), providerQuestionnaireRepsitoryProvider.get(), providerQuestionPlotRepsitoryProvider.get(), providerRelationshipRepsitoryProvider.get(), user2Provider.get(), placeDaoProvider.get());
  }

  /**
   * Nothing is created here: each factory only records its module, and DoubleCheck defers the real
   * module call until the first get(). No provider depends on another, so the assignment order has
   * no effect on behavior.
   */
  private void initialize(final AppModule appModuleParam,
      final ViewModelModule viewModelModuleParam, final RepositoryModule repositoryModuleParam) {
    // Navigation, feedback, dialog and resources also go straight into ShellActivity, so the
    // activity and every view model factory share one instance of each.
    this.provideNavigationServiceProvider = DoubleCheck.provider(AppModule_ProvideNavigationServiceFactory.create(appModuleParam));
    this.provideFeedbackServiceProvider = DoubleCheck.provider(AppModule_ProvideFeedbackServiceFactory.create(appModuleParam));
    this.provideDialogServiceProvider = DoubleCheck.provider(AppModule_ProvideDialogServiceFactory.create(appModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
    this.provideCartRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam));
    this.userDaoProvider = DoubleCheck.provider(AppModule_UserDaoFactory.create(appModuleParam));
    this.relationshipDaoProvider = DoubleCheck.provider(AppModule_RelationshipDaoFactory.create(appModuleParam));
    this.questionnaireDaoProvider = DoubleCheck.provider(AppModule_QuestionnaireDaoFactory.create(appModuleParam));
    this.questionPlotDaoProvider = DoubleCheck.provider(AppModule_QuestionPlotDaoFactory.create(appModuleParam));
    this.agreementDaoProvider = DoubleCheck.provider(AppModule_AgreementDaoFactory.create(appModuleParam));
    this.questionPlotHeaderDaoProvider = DoubleCheck.provider(AppModule_QuestionPlotHeaderDaoFactory.create(appModuleParam));
    this.providerAgreementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderAgreementRepositoryFactory.create(repositoryModuleParam));
    this.providerQuestionnaireRepsitoryProvider = DoubleCheck.provider(RepositoryModule_ProviderQuestionnaireRepsitoryFactory.create(repositoryModuleParam));
    this.providerQuestionPlotRepsitoryProvider = DoubleCheck.provider(RepositoryModule_ProviderQuestionPlotRepsitoryFactory.create(repositoryModuleParam));
    this.providerRelationshipRepsitoryProvider = DoubleCheck.provider(RepositoryModule_ProviderRelationshipRepsitoryFactory.create(repositoryModuleParam));
    // User2 is cached like the DAOs, so one and the same User2 instance reaches every factory.
    this.user2Provider = DoubleCheck.provider(AppModule_User2Factory.create(appModuleParam));
    this.placeDaoProvider = DoubleCheck.provider(AppModule_PlaceDaoFactory.create(appModuleParam));
  }

  /**
   * This is the only entry that injects services directly; the six fragment entries receive only a
   * view model factory.
   */
  @Override
  public void inject(ShellActivity shellActivity) {
    injectShellActivity(shellActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(AgreementFragment agreementFragment) {
    injectAgreementFragment(agreementFragment);
  }

  @Override
  public void inject(RelationshipQuestionFragment relationshipQuestionFragment) {
    injectRelationshipQuestionFragment(relationshipQuestionFragment);
  }

  @Override
  public void inject(RelationshipFragment relationshipFragment) {
    injectRelationshipFragment(relationshipFragment);
  }

  @Override
  public void inject(PlacesFragment placesFragment) {
    injectPlacesFragment(placesFragment);
  }

  @Override
  public void inject(PreviewDateFragment previewDateFragment) {
    injectPreviewDateFragment(previewDateFragment);
  }

  /**
   * The three services are set before the factory. Building the factory calls get() on all
   * seventeen providers, so the first injection of any kind is where any not-yet-created DAO,
   * repository or resource is built. Returns the same instance it was given.
   */
  private ShellActivity injectShellActivity(ShellActivity instance) {
    ShellActivity_MembersInjector.injectSetupNavigationService(instance, provideNavigationServiceProvider.get());
    ShellActivity_MembersInjector.injectSetupFeedbackService(instance, provideFeedbackServiceProvider.get());
    ShellActivity_MembersInjector.injectSetupDialogService(instance, provideDialogServiceProvider.get());
    ShellActivity_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Like every other fragment injector, this one hands the fragment a fresh getViewModelFactory
   * result and nothing else.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
    AgreementFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  private RelationshipQuestionFragment injectRelationshipQuestionFragment(
      RelationshipQuestionFragment instance) {
    RelationshipQuestionFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  private RelationshipFragment injectRelationshipFragment(RelationshipFragment instance) {
    RelationshipFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
    PlacesFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  private PreviewDateFragment injectPreviewDateFragment(PreviewDateFragment instance) {
    PreviewDateFragment_MembersInjector.injectSetupViewModel(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Collects modules before a component exists; if a setter is called twice, the last value wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private ViewModelModule viewModelModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, rather than waiting for build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * appModule and repositoryModule are mandatory: if either was never set,
     * checkBuilderRequirement throws IllegalStateException naming that class. viewModelModule is
     * optional and defaults to a new ViewModelModule, so build() succeeds once the two required
     * setters have been called.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new DaggerAppComponent(appModule, viewModelModule, repositoryModule);
    }
  }
}
