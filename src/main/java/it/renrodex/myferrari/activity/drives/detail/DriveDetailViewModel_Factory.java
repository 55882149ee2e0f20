package it.renrodex.myferrari.activity.drives.detail;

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
import it.renrodex.myferrari.core.repository.VehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveDetailViewModel_Factory implements Factory<DriveDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<DriveManager> driveManagerProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * This is a second event-manager provider. The constructor takes EventManager, while the
   * base-class member takes IEventManager, so the two are supplied separately and may yield
   * different objects.
   */
  public final Provider<IEventManager> eventManagerProvider2;

  public DriveDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<DriveManager> driveManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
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
    this.eventManagerProvider2 = eventManagerProvider2;
  }

  @Override
  public DriveDetailViewModel get() {
    DriveDetailViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), tagManagerProvider.get(), driveManagerProvider.get(), eventManagerProvider.get());
    // The base-class members are set only after construction, so the constructor must not rely on
    // the session, garage or event managers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider2.get());
    return instance;
  }

  public static DriveDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<DriveManager> driveManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
    return new DriveDetailViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, tagManagerProvider, driveManagerProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider2);
  }

  /**
   * This passes the constructor arguments only and does not set the three base-class members.
   * Callers must set those afterwards, as get() does. The arguments must stay in the same order as
   * the constructor's.
   */
  public static DriveDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, VehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository, TagManager tagManager,
      DriveManager driveManager, EventManager eventManager) {
    return new DriveDetailViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, tagManager, driveManager, eventManager);
  }
}
