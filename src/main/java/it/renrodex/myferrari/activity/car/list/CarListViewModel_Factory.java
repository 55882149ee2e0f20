/*
 * Builds CarListViewModel instances for Dagger from nine providers kept in final fields. get()
 * runs in two steps. First it pulls six dependencies and passes them to the constructor through
 * newInstance. Then it pulls three managers and assigns them through
 * BaseViewModel_MembersInjector. Those managers are therefore set only after the constructor
 * returns, so the constructor cannot rely on them. Every get() call asks each provider again, so
 * whether two view models share a repository depends on how each provider is scoped, not on this
 * class.
 */
package it.renrodex.myferrari.activity.car.list;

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
public final class CarListViewModel_Factory implements Factory<CarListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Supplies the concrete EventManager handed to the constructor. It is kept apart from
   * eventManagerProvider, which supplies the IEventManager assigned after construction. Nothing
   * here ties the two to the same object.
   */
  public final Provider<EventManager> concreteEventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CarListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public CarListViewModel get() {
    // The argument order must match the CarListViewModel constructor's parameter order exactly,
    // because the repositories are passed by position.
    CarListViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), concreteEventManagerProvider.get());
    // These three assignments repeat CarListViewModel_MembersInjector.injectMembers in the same
    // order. A manager added to BaseViewModel needs a matching line in both places.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards the nine providers to the constructor. It adds no caching, so each call yields a
   * separate factory.
   */
  public static CarListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new CarListViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, concreteEventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Calls the constructor and nothing else. A view model made only through this method never has
   * the session, garage and event managers assigned; get() assigns them.
   */
  public static CarListViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager concreteEventManager) {
    return new CarListViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, concreteEventManager);
  }
}
