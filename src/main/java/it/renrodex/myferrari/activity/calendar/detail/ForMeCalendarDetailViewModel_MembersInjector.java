/*
 * Fills the three manager fields that ForMeCalendarDetailViewModel inherits from its base view
 * model, for instances that need member injection apart from construction. It holds one provider
 * per field. On each injectMembers call it asks each provider for a value and passes it to
 * BaseViewModel_MembersInjector. These are the same three steps the view model factory performs
 * after building an instance.
 */
package it.renrodex.myferrari.activity.calendar.detail;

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
public final class ForMeCalendarDetailViewModel_MembersInjector implements MembersInjector<ForMeCalendarDetailViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Feeds the base class's interface-typed event manager field, not any constructor argument.
   */
  public final Provider<IEventManager> eventManagerProvider;

  public ForMeCalendarDetailViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ForMeCalendarDetailViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ForMeCalendarDetailViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ForMeCalendarDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
