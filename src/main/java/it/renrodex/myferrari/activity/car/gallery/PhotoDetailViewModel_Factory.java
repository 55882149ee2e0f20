/*
 * Dagger factory that builds PhotoDetailViewModel in two stages. Six providers supply the
 * constructor arguments, then three more providers feed the BaseViewModel field setters. Every
 * get() asks each provider again, so whether results are shared depends on the bindings behind
 * them. create() only stores providers, and newInstance() is the bare constructor call that get()
 * starts from.
 */
package it.renrodex.myferrari.activity.car.gallery;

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
import it.renrodex.myferrari.core.repository.IVehicleRepository;
import it.renrodex.myferrari.core.repository.MediaRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoDetailViewModel_Factory implements Factory<PhotoDetailViewModel> {
  /**
   * First constructor argument, so it is the first value newInstance() receives.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  /**
   * Typed as the concrete MediaRepository, unlike the gallery ViewModel's factory, which asks for
   * IMediaRepository.
   */
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * The concrete EventManager for the constructor. It is separate from iEventManagerProvider,
   * which feeds the base class's IEventManager field.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> iEventManagerProvider;

  public PhotoDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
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
  public PhotoDetailViewModel get() {
    // Providers are queried in the same order as newInstance()'s parameters: saved state, core,
    // vehicle, media, drive, then event manager.
    PhotoDetailViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerProvider.get());
    // Field injection happens only after construction, so the PhotoDetailViewModel constructor
    // cannot rely on the session, garage or event manager fields being set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // This uses iEventManagerProvider, not eventManagerProvider. The two are separate bindings of
    // different types.
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them. Nothing is fetched until get().
   */
  public static PhotoDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new PhotoDetailViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Performs construction only. The three BaseViewModel fields that get() sets are not injected
   * here.
   */
  public static PhotoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      MediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManager) {
    return new PhotoDetailViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager);
  }
}
