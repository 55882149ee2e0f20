/*
 * Injects the session, garage and event managers into a FeedbackRatingDialogViewModel that was
 * constructed elsewhere. Each Provider's value is forwarded to the matching
 * BaseViewModel_MembersInjector method. It performs the same three injections, in the same order,
 * as FeedbackRatingDialogViewModel_Factory.get(), but it does not create the instance itself.
 */
package it.renrodex.myferrari.view.rating;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackRatingDialogViewModel_MembersInjector implements MembersInjector<FeedbackRatingDialogViewModel> {
  /**
   * The Providers are stored unresolved; each injectMembers call asks them for a value again.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FeedbackRatingDialogViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<FeedbackRatingDialogViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FeedbackRatingDialogViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackRatingDialogViewModel instance) {
    // The order is session, then garage, then event; if a Provider throws, only the managers
    // before it have been set on the instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
