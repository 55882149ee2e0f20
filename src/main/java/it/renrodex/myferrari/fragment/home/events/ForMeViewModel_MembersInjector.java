/*
 * Sets the three manager fields of an existing ForMeViewModel through
 * BaseViewModel_MembersInjector. One provider is kept per manager, and each injectMembers call
 * fetches a value from every provider and assigns it. ForMeViewModel_Factory.get performs the same
 * three assignments after construction, so both paths leave the same managers in place. The
 * repositories are not touched here, since they go through the constructor.
 */
package it.renrodex.myferrari.fragment.home.events;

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
public final class ForMeViewModel_MembersInjector implements MembersInjector<ForMeViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ForMeViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ForMeViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ForMeViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ForMeViewModel instance) {
    // Three fresh lookups per call, so a repeated injectMembers replaces the earlier managers with
    // whatever the providers return now.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
