/*
 * Builds DriveListViewModel instances for Dagger. The constructor and create only store one
 * Provider per dependency, and nothing is resolved until get() runs. Each get() reads all eleven
 * providers once. Eight of the values, including the TagManager and DriveManager, go to the
 * constructor through newInstance. The remaining three are written into the fields inherited from
 * the base view model. The order is fixed: construction first, then field injection. The view
 * model is fully set up only when get() returns.
 */
package it.renrodex.myferrari.activity.drives.list;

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
public final class DriveListViewModel_Factory implements Factory<DriveListViewModel> {
  /**
   * Supplies the SavedStateHandle passed to the constructor. With Hilt view models, this handle is
   * tied to the owning activity's saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Feeds the TagManager constructor parameter. The intro view model's factory has no such
   * provider.
   */
  public final Provider<TagManager> tagManagerProvider;

  /**
   * Feeds the constructor's concrete EventManager. iEventManagerProvider fills the base class's
   * IEventManager field instead. They are separate bindings, each read on its own.
   */
  public final Provider<EventManager> eventManagerProvider;

  /**
   * Feeds the DriveManager constructor parameter, which is the last of the eight constructor
   * arguments.
   */
  public final Provider<DriveManager> driveManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> iEventManagerProvider;

  public DriveListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<DriveManager> driveManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.driveManagerProvider = driveManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  @Override
  public DriveListViewModel get() {
    // Argument order must match the DriveListViewModel constructor exactly. Swapping two
    // parameters of the same type, such as two managers, would still compile but hand over the
    // wrong object.
    DriveListViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), tagManagerProvider.get(), eventManagerProvider.get(), driveManagerProvider.get());
    // Runs only after the constructor has returned, so DriveListViewModel's constructor cannot use
    // the session, garage or event manager fields.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. A binding that fails to resolve surfaces on the first get(), not
   * here.
   */
  public static DriveListViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider, Provider<TagManager> tagManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<DriveManager> driveManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new DriveListViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, tagManagerProvider, eventManagerProvider, driveManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Skips the three base fields. A direct caller must inject them afterwards, for example with
   * DriveListViewModel_MembersInjector.
   */
  public static DriveListViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository, TagManager tagManager,
      EventManager eventManager, DriveManager driveManager) {
    return new DriveListViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, tagManager, eventManager, driveManager);
  }
}
