/*
 * Builds DriveShareViewModel instances for Dagger. Each get() reads eleven providers: the first
 * eight become constructor arguments through newInstance, and the last three go to
 * BaseViewModel_MembersInjector after the object exists. The providers are fixed when the factory
 * is built, so every get() asks each provider again and receives whatever that provider's binding
 * yields at that moment. The static create method is the entry point that wires a factory from the
 * providers; newInstance is the constructor-only half.
 */
package it.renrodex.myferrari.activity.drives.share;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriveShareViewModel_Factory implements Factory<DriveShareViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<TagManager> tagManagerProvider;

  public final Provider<DriveManager> driveManagerProvider;

  // Supplies the concrete EventManager passed to the constructor. This is a separate binding from
  // eventManagerProvider2, and nothing here makes the two return the same object.
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  // Supplies the IEventManager that is set as a BaseViewModel member after construction, not
  // passed to the constructor.
  public final Provider<IEventManager> eventManagerProvider2;

  public DriveShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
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
  public DriveShareViewModel get() {
    // Providers are read in constructor-argument order, and that order must match
    // DriveShareViewModel's constructor exactly, because newInstance passes the values straight
    // through.
    DriveShareViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), tagManagerProvider.get(), driveManagerProvider.get(), eventManagerProvider.get());
    // Member injection runs only after construction, so nothing in the DriveShareViewModel or
    // BaseViewModel constructors can see these three values from this path. The order is session,
    // then garage, then event.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider2.get());
    return instance;
  }

  public static DriveShareViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<DriveManager> driveManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
    return new DriveShareViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, tagManagerProvider, driveManagerProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider2);
  }

  // Does constructor injection only. Any caller that uses this directly gets an instance whose
  // three BaseViewModel members have not been set.
  public static DriveShareViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository, TagManager tagManager,
      DriveManager driveManager, EventManager eventManager) {
    return new DriveShareViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, tagManager, driveManager, eventManager);
  }
}
