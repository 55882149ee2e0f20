/*
 * Builds RaceBlocksViewModel instances for Dagger. get() pulls the six constructor dependencies
 * from their providers, constructs the view model through newInstance, then sets the three
 * BaseViewModel fields through BaseViewModel_MembersInjector. create() and the constructor only
 * store the nine providers, so nothing is fetched until get() runs. Each get() asks every provider
 * again, so whether the same objects come back depends on how those providers are scoped.
 */
package it.renrodex.myferrari.activity.for_me;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RaceBlocksViewModel_Factory implements Factory<RaceBlocksViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  // Supplies the concrete EventManager that is passed to the constructor; it is separate from
  // iEventManagerProvider, which supplies the IEventManager set as a field afterward.
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  // Feeds BaseViewModel_MembersInjector.injectEventManager in get(), not the constructor.
  public final Provider<IEventManager> iEventManagerProvider;

  public RaceBlocksViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<EventManager> eventManagerProvider,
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
  public RaceBlocksViewModel get() {
    // Construction must come first because the field setters below need an existing instance.
    // Values go to the constructor in the order saved state, core, vehicle, media, drive, then
    // event manager.
    RaceBlocksViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerProvider.get());
    // Field injection follows construction, so the three manager fields are still unset while the
    // constructor body runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  // Static entry point that only forwards the nine providers to the constructor, in the same
  // order.
  public static RaceBlocksViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new RaceBlocksViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  // Performs a plain constructor call with no field injection; the three BaseViewModel manager
  // fields stay unset until get() fills them.
  public static RaceBlocksViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManager) {
    return new RaceBlocksViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager);
  }
}
