/*
 * Builds a ConnectedDetailViewModel in two phases: the six constructor arguments come from their
 * providers and go through newInstance, then three manager fields declared on the base view model
 * are set through BaseViewModel_MembersInjector. All nine providers are stored as given and read
 * only inside get(), so every call to get() makes a new view model and asks each provider again.
 * Two separate providers feed event managers: eventManagerProvider supplies the concrete
 * EventManager constructor argument, while iEventManagerProvider supplies the IEventManager field
 * set afterwards.
 */
package it.renrodex.myferrari.activity.connected.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.EventManager;
import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.DriveRepository;
import it.renrodex.myferrari.core.repository.IMediaRepository;
import it.renrodex.myferrari.core.repository.IVehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectedDetailViewModel_Factory implements Factory<ConnectedDetailViewModel> {
  /**
   * Supplies the view model's SavedStateHandle; read once per get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Concrete EventManager for the constructor; kept apart from iEventManagerProvider below, which
   * feeds the base-class field.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Interface-typed event manager for the base view model's field, set after construction rather
   * than passed in.
   */
  public final Provider<IEventManager> iEventManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory performs no
   * dependency lookups.
   */
  public ConnectedDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  @Override
  public ConnectedDetailViewModel get() {
    // Constructor arguments are resolved first, in parameter order; the three base-class manager
    // fields are set only afterwards, so they are still unset while the constructor runs.
    ConnectedDetailViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerProvider.get());
    // Field injection follows construction, in the order session, garage, then event manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry for wiring code; equivalent to the constructor with the nine providers in the
   * same order.
   */
  public static ConnectedDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new ConnectedDetailViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Constructs without field injection; a caller using this directly gets a view model whose
   * base-class manager fields this method does not set.
   */
  public static ConnectedDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManager) {
    return new ConnectedDetailViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager);
  }
}
