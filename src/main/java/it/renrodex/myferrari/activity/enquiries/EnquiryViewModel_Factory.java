/*
 * Builds EnquiryViewModel instances in two steps. get() first calls the three-argument constructor
 * with values from the state-handle, vehicle-repository and core-repository providers. It then
 * hands the session, garage and event managers to BaseViewModel_MembersInjector. Because those
 * managers arrive only after the constructor returns, the constructor body cannot rely on them.
 * create() wraps six providers in a new factory, and newInstance() is the bare constructor call
 * that get() builds on.
 */
package it.renrodex.myferrari.activity.enquiries;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.VehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnquiryViewModel_Factory implements Factory<EnquiryViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs; each get()
   * asks every provider once.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EnquiryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EnquiryViewModel get() {
    // The instance must exist before field injection below has anything to write into.
    EnquiryViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), coreRepositoryProvider.get());
    // Managers are passed in session, garage, event order, the same order
    // EnquiryViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor; every provider has a distinct type, so swapping two
   * fails to compile instead of mixing bindings.
   */
  public static EnquiryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EnquiryViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Does only the constructor call; get() adds the manager injection on top of it.
   */
  public static EnquiryViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, CoreRepository coreRepository) {
    return new EnquiryViewModel(savedStateHandle, vehicleRepository, coreRepository);
  }
}
