/*
 * Builds NewCarThirdStepViewModel instances from nine providers. get() passes six values to the
 * constructor: the SavedStateHandle, four repositories and a concrete EventManager. It then sets
 * the session, garage and event managers through BaseViewModel_MembersInjector after construction.
 * An event manager therefore arrives twice, once as EventManager in the constructor and once as
 * IEventManager afterwards, from separate providers through separate get() calls. create() and the
 * constructor only store the providers.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third;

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
    "rawtypes"
})
public final class NewCarThirdStepViewModel_Factory implements Factory<NewCarThirdStepViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  // Feeds the constructor's EventManager argument. It is distinct from eventManagerProvider, which
  // feeds the IEventManager field set after construction.
  public final Provider<EventManager> concreteEventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  // The parameter order must match create() and get(); each provider is stored as given, and a
  // null one fails only when get() calls it.
  public NewCarThirdStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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

  @Override
  public NewCarThirdStepViewModel get() {
    // Providers are read left to right in argument order, one get() each, so each call builds a
    // new view model and nothing is cached here.
    NewCarThirdStepViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), concreteEventManagerProvider.get());
    // These three run only after the constructor returns, so the inherited managers are not yet
    // set inside the constructor; the order matches NewCarThirdStepViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Static helper taking the nine providers in constructor order.
  public static NewCarThirdStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> concreteEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewCarThirdStepViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, concreteEventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Constructor-only path taking the same six arguments as get(); the inherited managers stay
  // unset on the result.
  public static NewCarThirdStepViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager concreteEventManager) {
    return new NewCarThirdStepViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, concreteEventManager);
  }
}
