/*
 * Builds CarManualsViewModel instances from nine providers in two stages. Six values, including a
 * concrete EventManager, go to the constructor through newInstance. Then session, garage and event
 * managers are written into base-class fields through BaseViewModel_MembersInjector. The
 * constructor and create only store providers, and each get call asks every provider again.
 */
package it.renrodex.myferrari.activity.manuals;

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
public final class CarManualsViewModel_Factory implements Factory<CarManualsViewModel> {
  /**
   * These fields follow the constructor's parameter order. The first six feed the view-model
   * constructor, and the last three feed field injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Typed as the concrete EventManager and kept apart from eventManagerProvider below. Whether the
   * two yield the same object depends on how the bindings are declared.
   */
  public final Provider<EventManager> concreteEventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CarManualsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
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

  /**
   * Returns a new view model on every call. The six constructor arguments are fetched left to
   * right, then the three managers one by one.
   */
  @Override
  public CarManualsViewModel get() {
    CarManualsViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), concreteEventManagerProvider.get());
    // Field injection runs after construction because it needs the instance, so while the
    // CarManualsViewModel constructor runs only the concrete EventManager argument is available,
    // not these injected managers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // This writes the IEventManager binding into the base-class field, separately from the
    // concrete EventManager already handed to the constructor.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is called here.
   */
  public static CarManualsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CarManualsViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, concreteEventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Takes only the six constructor dependencies. A view model built here has no base-class
   * managers unless BaseViewModel_MembersInjector is applied afterwards, as get does.
   */
  public static CarManualsViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager concreteEventManager) {
    return new CarManualsViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, concreteEventManager);
  }
}
