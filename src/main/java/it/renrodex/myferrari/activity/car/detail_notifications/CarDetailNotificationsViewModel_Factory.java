/*
 * Builds CarDetailNotificationsViewModel instances in two stages. get() pulls six values from
 * providers and passes them to the constructor through newInstance, then pulls three more and
 * gives them to BaseViewModel_MembersInjector to fill base-class members. The nine providers are
 * stored once and queried again on every get() call, so whether two view models share a dependency
 * depends on what each provider returns. create() is the static way to build this factory, and
 * newInstance is the way to construct a view model without member injection.
 */
package it.renrodex.myferrari.activity.car.detail_notifications;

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
public final class CarDetailNotificationsViewModel_Factory implements Factory<CarDetailNotificationsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Supplies the concrete EventManager passed to the constructor; it is separate from
   * eventManagerProvider2, which supplies the IEventManager set on the base class after
   * construction.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider2;

  public CarDetailNotificationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider2 = eventManagerProvider2;
  }

  /**
   * Builds a new view model on each call; the base-class members are set only after the
   * constructor returns, so the constructor runs before they are injected.
   */
  @Override
  public CarDetailNotificationsViewModel get() {
    CarDetailNotificationsViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerProvider.get());
    // The setters run in this fixed order, each with a value fetched from its provider at that
    // moment instead of one cached by the factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider2.get());
    return instance;
  }

  /**
   * Static builder that only stores the nine providers; none of them is queried until get() runs.
   */
  public static CarDetailNotificationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
    return new CarDetailNotificationsViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider2);
  }

  /**
   * Calls the constructor directly with values that are already resolved and skips member
   * injection, so the session, garage and event managers of the base class are not set on an
   * instance built only through this method.
   */
  public static CarDetailNotificationsViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManager) {
    return new CarDetailNotificationsViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager);
  }
}
