/*
 * Builds ChargerViewModel instances for the dependency graph. get() runs the constructor with six
 * values drawn from their providers: the saved state, four repositories and a concrete
 * EventManager. It then sets the session, garage and event managers through
 * BaseViewModel_MembersInjector. create() bundles nine providers into a factory, while
 * newInstance() only runs the constructor and injects no fields.
 */
package it.renrodex.myferrari.activity.connected.charger;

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
import it.renrodex.myferrari.core.repository.MediaRepository;
import it.renrodex.myferrari.core.repository.VehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargerViewModel_Factory implements Factory<ChargerViewModel> {
  // The first six providers feed constructor arguments in the order newInstance declares them; the
  // last three feed fields of the base view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  // Supplies the concrete EventManager passed to the constructor. This is a separate provider from
  // eventManagerProvider, which fills the IEventManager field, so whether both give the same
  // object depends on their bindings.
  public final Provider<EventManager> eventManagerImplProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ChargerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerImplProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.eventManagerImplProvider = eventManagerImplProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ChargerViewModel get() {
    // Argument order must match the constructor: handle, core, vehicle, media and drive
    // repositories, then the event manager.
    ChargerViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerImplProvider.get());
    // Runs after the constructor has returned, so the constructor can use the injected
    // repositories but not these three managers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Static entry point taking the same nine providers, in the same order as the constructor of
  // this factory.
  public static ChargerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerImplProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ChargerViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerImplProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Builds the view model without field injection; callers who use it directly must set the three
  // base managers themselves, for example with ChargerViewModel_MembersInjector.
  public static ChargerViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, VehicleRepository vehicleRepository,
      MediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManagerImpl) {
    return new ChargerViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManagerImpl);
  }
}
