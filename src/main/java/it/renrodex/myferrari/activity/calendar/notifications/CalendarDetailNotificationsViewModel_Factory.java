/*
 * Builds CalendarDetailNotificationsViewModel instances. get constructs one from a
 * SavedStateHandle alone, then sets the three manager fields of its base view model through
 * BaseViewModel_MembersInjector. The providers are stored unresolved and asked for values on every
 * get call, and newInstance uses new, so each call yields a separate view model.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailNotificationsViewModel_Factory implements Factory<CalendarDetailNotificationsViewModel> {
  /**
   * The only constructor dependency; the managers arrive afterwards through member injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CalendarDetailNotificationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CalendarDetailNotificationsViewModel get() {
    // The constructor argument is resolved before any manager provider is touched.
    CalendarDetailNotificationsViewModel instance = newInstance(savedStateHandleProvider.get());
    // The three fields are set only after the constructor returns, so they are not yet injected
    // while the constructor body runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the graph. It does the same as calling the constructor with the
   * same four providers.
   */
  public static CalendarDetailNotificationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CalendarDetailNotificationsViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model without member injection. Direct callers must set the session,
   * garage and event managers themselves.
   */
  public static CalendarDetailNotificationsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CalendarDetailNotificationsViewModel(savedStateHandle);
  }
}
