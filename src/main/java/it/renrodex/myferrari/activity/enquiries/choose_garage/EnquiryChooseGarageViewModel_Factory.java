/*
 * Builds EnquiryChooseGarageViewModel for Dagger in two stages: first constructor injection with
 * six dependencies, then field injection of three manager fields through
 * BaseViewModel_MembersInjector. create and the constructor only store providers. Nothing is
 * resolved until get runs, and each get call asks all nine providers again. Whether a call returns
 * a shared object or a new one therefore depends only on what each provider wraps.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage;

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
public final class EnquiryChooseGarageViewModel_Factory implements Factory<EnquiryChooseGarageViewModel> {
  /**
   * Each field holds a provider, not a value, so building the factory never creates a dependency;
   * values are fetched inside get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IVehicleRepository> vehicleRepositoryProvider;

  public final Provider<IMediaRepository> mediaRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  /**
   * Supplies the concrete EventManager passed to the constructor; it is a separate binding from
   * eventManagerProvider2, which supplies the IEventManager interface for the base field.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider2;

  public EnquiryChooseGarageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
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

  @Override
  public EnquiryChooseGarageViewModel get() {
    // Constructor arguments are resolved in parameter order. If any provider throws here, no
    // instance exists and field injection never starts.
    EnquiryChooseGarageViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), vehicleRepositoryProvider.get(), mediaRepositoryProvider.get(), driveRepositoryProvider.get(), eventManagerProvider.get());
    // Field injection has to follow construction because it writes into the finished instance. So
    // while the EnquiryChooseGarageViewModel constructor runs, these three BaseViewModel fields
    // have not yet been set by this path.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // The event manager field takes eventManagerProvider2, the IEventManager binding, not the
    // EventManager handed to the constructor above.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider2.get());
    return instance;
  }

  /**
   * Static builder used when the component is wired; it wraps the same nine providers without
   * calling any of them.
   */
  public static EnquiryChooseGarageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IVehicleRepository> vehicleRepositoryProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider2) {
    return new EnquiryChooseGarageViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, vehicleRepositoryProvider, mediaRepositoryProvider, driveRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider2);
  }

  /**
   * Runs only the constructor with already resolved values. This path does no field injection, so
   * the three manager fields are set only when get is the caller.
   */
  public static EnquiryChooseGarageViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IVehicleRepository vehicleRepository,
      IMediaRepository mediaRepository, DriveRepository driveRepository,
      EventManager eventManager) {
    return new EnquiryChooseGarageViewModel(savedStateHandle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager);
  }
}
