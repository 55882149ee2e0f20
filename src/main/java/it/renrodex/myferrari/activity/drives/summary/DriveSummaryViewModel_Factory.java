/*
 * Builds DriveSummaryViewModel instances for Dagger. It holds one Provider per dependency,
 * resolves eight of them into constructor arguments through newInstance, then sets three more on
 * inherited base view model fields through BaseViewModel_MembersInjector. Each get() call asks
 * every provider again, so whether two view models share a manager depends on how those providers
 * are scoped, not on this class. The constructor and create() take the same eleven providers in
 * the same positional order, so swapping two of the same type would compile and silently miswire.
 */
package it.renrodex.myferrari.activity.drives.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.DriveManager;
import it.renrodex.myferrari.core.manager.EventManager;
import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.manager.TagManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.DriveRepository;
import it.renrodex.myferrari.core.repository.IMediaRepository;
import it.renrodex.myferrari.core.repository.IVehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveSummaryViewModel_Factory implements Factory<DriveSummaryViewModel> {
  /**
   * Supplies the first constructor argument, the SavedStateHandle the view model is built with.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<DriveManager> driveManagerProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * This and the next two providers feed field injection on the base class after construction, not
   * the constructor.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Distinct from eventManagerProvider: that one yields the concrete EventManager passed to the
   * constructor, this one the IEventManager interface set on the inherited field; whether both
   * resolve to the same object is decided by the bindings, not here.
   */
  public final Provider<IEventManager> iEventManagerProvider;

  public DriveSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<DriveManager> driveManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.driveManagerProvider = driveManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  @Override
  public DriveSummaryViewModel get() {
    // Arguments are resolved left to right, so a provider that throws stops creation before any
    // later provider is queried and before any field is injected.
    DriveSummaryViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), tagManagerProvider.get(), driveManagerProvider.get(), eventManagerProvider.get());
    // Field injection runs only after the constructor returns, so the DriveSummaryViewModel
    // constructor must not rely on the session, garage or event manager fields.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  /**
   * Entry point used to wire this factory; it only stores the providers and resolves nothing until
   * get() is called.
   */
  public static DriveSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<DriveManager> driveManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new DriveSummaryViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, tagManagerProvider, driveManagerProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Plain constructor call that leaves the three base fields unset; a caller using it directly
   * must inject them itself, for example with DriveSummaryViewModel_MembersInjector.
   */
  public static DriveSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository, TagManager tagManager,
      DriveManager driveManager, EventManager eventManager) {
    return new DriveSummaryViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, tagManager, driveManager, eventManager);
  }
}
