/*
 * Injects the three managers into a FerrariEventListViewModel that already exists. injectMembers
 * fetches a value from each provider and stores it through BaseViewModel's member injector. The
 * calls match the factory's post-construction calls in both set and order. The repository is not
 * touched here because it is a constructor argument.
 */
package it.renrodex.myferrari.activity.for_me.eventlist;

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
public final class FerrariEventListViewModel_MembersInjector implements MembersInjector<FerrariEventListViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FerrariEventListViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns a new injector for each call; the providers stay unused until injectMembers.
   */
  public static MembersInjector<FerrariEventListViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FerrariEventListViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(FerrariEventListViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
