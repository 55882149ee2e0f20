/*
 * Builds ForMeCalendarListViewModel instances for Dagger in two stages. The constructor receives
 * only the SavedStateHandle, and the session, garage and event managers are then set on the new
 * object through BaseViewModel_MembersInjector. get() repeats both stages on every call, so each
 * call returns a new view model with fresh lookups from all four providers. create only wraps the
 * providers. newInstance builds the bare view model and sets none of the managers, so a caller
 * that uses it alone must set them afterwards.
 */
package it.renrodex.myferrari.fragment.for_me;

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
public final class ForMeCalendarListViewModel_Factory implements Factory<ForMeCalendarListViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ForMeCalendarListViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.handleProvider = handleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ForMeCalendarListViewModel get() {
    // Construction has to come first because the managers can only be assigned to an existing
    // object; any code in the constructor runs before those three fields are set.
    ForMeCalendarListViewModel instance = newInstance(handleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ForMeCalendarListViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ForMeCalendarListViewModel_Factory(handleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Skips the manager injection that get() performs, so an object built here has only its
   * SavedStateHandle until someone sets the managers.
   */
  public static ForMeCalendarListViewModel newInstance(SavedStateHandle handle) {
    return new ForMeCalendarListViewModel(handle);
  }
}
