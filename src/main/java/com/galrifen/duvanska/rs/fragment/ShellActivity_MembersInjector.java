/*
 * Injects ShellActivity through Dagger's MembersInjector. It keeps one provider per dependency,
 * and injectMembers takes one instance from each and passes it to the activity's matching setup
 * method. The static inject methods each make one of those calls on their own, and create builds
 * the injector from the four providers.
 */
package com.galrifen.duvanska.rs.fragment;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShellActivity_MembersInjector implements MembersInjector<ShellActivity> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<DuvanskaDialogService> dialogServiceProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ShellActivity_MembersInjector(Provider<NavigationService> navigationServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShellActivity> create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<DuvanskaDialogService> dialogServiceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    // Only wraps the providers; nothing is fetched from them until injectMembers runs.
    return new ShellActivity_MembersInjector(navigationServiceProvider, feedbackServiceProvider, dialogServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ShellActivity instance) {
    // The view model comes last: its constructor navigates, which needs the services set up.
    injectSetupNavigationService(instance, navigationServiceProvider.get());
    // The feedback and dialog services also get the activity before the view model exists, and the
    // dialog service is among ShellViewModel's constructor arguments in ViewModelFactory.
    injectSetupFeedbackService(instance, feedbackServiceProvider.get());
    injectSetupDialogService(instance, dialogServiceProvider.get());
    injectSetupViewModel(instance, factoryProvider.get());
  }

  public static void injectSetupNavigationService(ShellActivity instance,
      NavigationService navigationService) {
    // Each helper only forwards to the activity's public setup method, so calling one outside
    // injectMembers skips the order kept there.
    instance.setupNavigationService(navigationService);
  }

  public static void injectSetupFeedbackService(ShellActivity instance,
      FeedbackService feedbackService) {
    instance.setupFeedbackService(feedbackService);
  }

  public static void injectSetupDialogService(ShellActivity instance,
      DuvanskaDialogService dialogService) {
    instance.setupDialogService(dialogService);
  }

  public static void injectSetupViewModel(ShellActivity instance, ViewModelFactory factory) {
    instance.setupViewModel(factory);
  }
}
