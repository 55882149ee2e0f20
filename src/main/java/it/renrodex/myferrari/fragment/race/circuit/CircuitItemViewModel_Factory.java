/*
 * Creates CircuitItemViewModel on each get call. The constructor takes only the SavedStateHandle,
 * and the session, garage and event managers are set afterwards through
 * BaseViewModel_MembersInjector. Those three fields are therefore not yet set while the
 * constructor runs. create stores the providers, and newInstance runs only the constructor.
 */
package it.renrodex.myferrari.fragment.race.circuit;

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
public final class CircuitItemViewModel_Factory implements Factory<CircuitItemViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CircuitItemViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CircuitItemViewModel get() {
    // The SavedStateHandle provider is asked once per get call, so each view model receives the
    // handle supplied for that creation.
    CircuitItemViewModel instance = newInstance(savedStateHandleProvider.get());
    // Field injection follows construction in a fixed order: session manager, garage manager, then
    // event manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static CircuitItemViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CircuitItemViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructor only, with no base-field injection; callers using it directly must set the manager
   * fields some other way.
   */
  public static CircuitItemViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CircuitItemViewModel(savedStateHandle);
  }
}
