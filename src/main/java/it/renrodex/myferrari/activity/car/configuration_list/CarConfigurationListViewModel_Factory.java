/*
 * Builds a CarConfigurationListViewModel in two phases. First it passes six resolved dependencies
 * to the constructor: the saved-state handle, core, vehicle, media and drive repositories, and a
 * concrete EventManager. Then it sets the base view model's session, garage and event managers
 * through BaseViewModel_MembersInjector. Each get call resolves every provider again and returns a
 * new view model. The event manager is requested twice, once as the concrete EventManager for the
 * constructor and once as IEventManager for the base member. Whether these are the same object
 * depends on bindings declared elsewhere. CarConfigurationListViewModel_MembersInjector repeats
 * the three member steps for instances created another way.
 */
package it.renrodex.myferrari.activity.car.configuration_list;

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
public final class CarConfigurationListViewModel_Factory implements Factory<CarConfigurationListViewModel> {
  /**
   * All nine providers are stored and only read inside get, so constructing this factory resolves
   * nothing.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * This is a separate binding from eventManagerProvider: the constructor asks for the concrete
   * EventManager type, while the base member uses the IEventManager interface.
   */
  public final Provider<EventManager> concreteEventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Feeds the base class's event-manager member, not the constructor.
   */
  public final Provider<IEventManager> eventManagerProvider;

  public CarConfigurationListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.concreteEventManagerProvider = concreteEventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CarConfigurationListViewModel get() {
    // The constructor arguments are resolved in declaration order, from the handle through the
    // concrete event manager. Any provider that fails leaves no partly built model, because
    // nothing is constructed until all six have returned.
    CarConfigurationListViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), concreteEventManagerProvider.get());
    // Member injection runs only after construction, so the base managers are not available inside
    // the view model's constructor. The order, session then garage then event, matches the members
    // injector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers without calling any of them.
   */
  public static CarConfigurationListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new CarConfigurationListViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, concreteEventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Direct construction from already resolved values. It skips the three base members, so a caller
   * using this method must inject them separately.
   */
  public static CarConfigurationListViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager concreteEventManager) {
    return new CarConfigurationListViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, concreteEventManager);
  }
}
