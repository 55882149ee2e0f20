/*
 * Builds SessionSummaryViewModel instances from ten stored providers. get() pulls one value from
 * each of seven providers and passes them to the constructor through newInstance. It then sets
 * three base-class dependencies through BaseViewModel_MembersInjector before returning. No
 * provider is asked for a value until get() runs, and each get() asks every provider again and
 * returns a new view model. Two event-manager providers are kept: the concrete EventManager goes
 * to the constructor, while the IEventManager goes into the base-class field.
 */
package it.renrodex.myferrari.activity.car.summary;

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
import it.renrodex.myferrari.core.repository.ISummaryRepository;
import it.renrodex.myferrari.core.repository.IVehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionSummaryViewModel_Factory implements Factory<SessionSummaryViewModel> {
  /**
   * Supplies the SavedStateHandle, which is the first constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<ISummaryRepository> summaryRepositoryProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * This provider and the next two feed member injection after construction, not the constructor.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Typed by the interface and injected into the base class. By contrast, eventManagerProvider is
   * typed by the concrete class and goes to the constructor.
   */
  public final Provider<IEventManager> iEventManagerProvider;

  /**
   * Only stores the providers. Building the factory triggers the creation of no dependency.
   */
  public SessionSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<ISummaryRepository> summaryRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  @Override
  public SessionSummaryViewModel get() {
    // The order of the provider calls must match newInstance's parameter list. Each of these seven
    // providers is asked once per view model.
    SessionSummaryViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), summaryRepositoryProvider.get(), eventManagerProvider.get());
    // These three fields are set only after the constructor returns, so SessionSummaryViewModel's
    // constructor cannot rely on them. They are set in session, garage, event order.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static SessionSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<ISummaryRepository> summaryRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new SessionSummaryViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, summaryRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Constructs from already resolved values and leaves the three base-class fields unset. get()
   * sets them right after calling this.
   */
  public static SessionSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      ISummaryRepository summaryRepository, EventManager defaultEventManager) {
    return new SessionSummaryViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, summaryRepository, defaultEventManager);
  }
}
