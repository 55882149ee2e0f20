/*
 * Injects the session, garage and event managers into an existing NewsDetailViewModel by passing
 * each provider's value to BaseViewModel_MembersInjector. It covers only these three managers. The
 * ContentRepository and SavedStateHandle are constructor arguments, supplied by
 * NewsDetailViewModel_Factory.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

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
public final class NewsDetailViewModel_MembersInjector implements MembersInjector<NewsDetailViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewsDetailViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static shortcut for the constructor; the result is typed as
   * MembersInjector<NewsDetailViewModel>.
   */
  public static MembersInjector<NewsDetailViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewsDetailViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailViewModel instance) {
    // The providers are read on every call, so injecting twice can replace the managers with
    // different objects, depending on provider scope.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
