/*
 * Fills the three manager fields that CalendarDetailNotificationsViewModel inherits from its base
 * view model, for instances injected apart from the factory. It keeps one provider per field. On
 * each injectMembers call it asks each provider for a value and passes it to
 * BaseViewModel_MembersInjector. These are the same steps
 * CalendarDetailNotificationsViewModel_Factory.get runs after construction.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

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
public final class CalendarDetailNotificationsViewModel_MembersInjector implements MembersInjector<CalendarDetailNotificationsViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Feeds the base class's interface-typed event manager field.
   */
  public final Provider<IEventManager> eventManagerProvider;

  public CalendarDetailNotificationsViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CalendarDetailNotificationsViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CalendarDetailNotificationsViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CalendarDetailNotificationsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
