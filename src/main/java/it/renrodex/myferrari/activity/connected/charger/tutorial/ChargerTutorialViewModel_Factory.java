/*
 * Creates a ChargerTutorialViewModel for Dagger. get() builds the view model from a
 * SavedStateHandle, then sets the session, garage and event managers through the base view model's
 * member injector. Each dependency comes from a Provider held in a field. Every get() asks each
 * provider again and constructs a new view model.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial;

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
public final class ChargerTutorialViewModel_Factory implements Factory<ChargerTutorialViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ChargerTutorialViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ChargerTutorialViewModel get() {
    // Construction comes first and the three managers are set afterwards, so the view model's
    // constructor cannot rely on them.
    ChargerTutorialViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; none is resolved until get() is called.
   */
  public static ChargerTutorialViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ChargerTutorialViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model with just its saved-state handle, leaving the base-class managers for
   * the caller to inject, as get() does.
   */
  public static ChargerTutorialViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChargerTutorialViewModel(savedStateHandle);
  }
}
