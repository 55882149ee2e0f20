/*
 * Fills the three manager fields, set through BaseViewModel_MembersInjector, on a
 * ForMeCalendarListViewModel that already exists. It keeps one provider per manager. On each
 * injectMembers call it asks every provider for a value and hands the results to the base-class
 * setters. ForMeCalendarListViewModel_Factory.get performs the same three assignments after
 * construction, so both paths leave an instance with the same managers set.
 */
package it.renrodex.myferrari.fragment.for_me;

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
public final class ForMeCalendarListViewModel_MembersInjector implements MembersInjector<ForMeCalendarListViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * The providers are stored and nothing is fetched yet; lookups happen only inside injectMembers.
   */
  public ForMeCalendarListViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ForMeCalendarListViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ForMeCalendarListViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ForMeCalendarListViewModel instance) {
    // Each call does three fresh lookups, so calling injectMembers a second time overwrites the
    // fields with whatever the providers return then.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
