/*
 * Builds a CircuitDetailViewModel for Dagger in two phases. The SavedStateHandle goes through the
 * constructor, then the three managers declared on the base view model are written into its
 * fields. Each get call asks every provider again, so whether instances are shared is decided by
 * the providers passed in, not here.
 */
package it.renrodex.myferrari.activity.for_me.circuit_detail;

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
public final class CircuitDetailViewModel_Factory implements Factory<CircuitDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CircuitDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CircuitDetailViewModel get() {
    // The constructor takes only the SavedStateHandle, and the managers can only be set on an
    // instance that already exists, so they are injected afterwards.
    CircuitDetailViewModel instance = newInstance(savedStateHandleProvider.get());
    // These are the same three injections, in the same order, as
    // CircuitDetailViewModel_MembersInjector.injectMembers, so a change to the base view model's
    // injected fields must be made in both places.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static CircuitDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CircuitDetailViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * This static shortcut lets callers build the view model without providers, but it skips the
   * manager injection that get performs afterwards.
   */
  public static CircuitDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CircuitDetailViewModel(savedStateHandle);
  }
}
