/*
 * Serves FeedbackService through Factory by delegating to AppModule.provideFeedbackService(). The
 * static helper performs the call and the non-null check, so get() and direct static use behave
 * the same.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.fragment.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final AppModule module;

  public AppModule_ProvideFeedbackServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(module);
  }

  public static AppModule_ProvideFeedbackServiceFactory create(AppModule module) {
    return new AppModule_ProvideFeedbackServiceFactory(module);
  }

  public static FeedbackService provideFeedbackService(AppModule instance) {
    // A null feedback service from the activity stops here with a NullPointerException instead of
    // reaching the code that injects it.
    return Preconditions.checkNotNull(instance.provideFeedbackService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
