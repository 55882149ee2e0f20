/*
 * Builds AppMaintenanceViewModel instances for Dagger. get() takes a SavedStateHandle and a
 * RemoteConfigRepository from their providers for the constructor, then sets the three manager
 * fields of the base view model through BaseViewModel_MembersInjector. The five providers are
 * fixed at construction. Of the static entry points, create() wraps providers in a new factory and
 * newInstance() only calls the constructor.
 */
package it.renrodex.myferrari.activity.app.maintenance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.RemoteConfigRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppMaintenanceViewModel_Factory implements Factory<AppMaintenanceViewModel> {
  // Queried on each get(), so whether callers share one handle depends on how this provider is
  // bound, not on this factory.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public AppMaintenanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public AppMaintenanceViewModel get() {
    // Constructor arguments are fetched first, one provider call each per get(); nothing is cached
    // in the factory itself.
    AppMaintenanceViewModel instance = newInstance(savedStateHandleProvider.get(), remoteConfigRepositoryProvider.get());
    // Field injection runs only after the constructor returns, so AppMaintenanceViewModel's
    // constructor cannot rely on these managers being set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static AppMaintenanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new AppMaintenanceViewModel_Factory(savedStateHandleProvider, remoteConfigRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Constructs without field injection: a view model made only through this method has its manager
  // fields left unset by this factory.
  public static AppMaintenanceViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteConfigRepository remoteConfigRepository) {
    return new AppMaintenanceViewModel(savedStateHandle, remoteConfigRepository);
  }
}
