/*
 * Creates GenuineDetailViewModel instances for Dagger. The constructor receives a SavedStateHandle
 * and a VehicleRepository, then the session, garage and event manager fields from the base view
 * model are assigned. A call to get asks all five providers for new values, so any sharing comes
 * from their bindings rather than from this factory. Building the factory through create or the
 * constructor resolves nothing, because only get touches the providers.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.VehicleRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenuineDetailViewModel_Factory implements Factory<GenuineDetailViewModel> {
  /**
   * Kept as providers so that lookup is deferred until get constructs a view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public GenuineDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public GenuineDetailViewModel get() {
    // The instance has to exist before its inherited fields can be assigned, so newInstance runs
    // ahead of the three field writes.
    GenuineDetailViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get());
    // The manager fields live on the base view model and are written through
    // BaseViewModel_MembersInjector. The constructor runs before these writes and sees them unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static GenuineDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new GenuineDetailViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model from plain values without any providers. It leaves the manager
   * fields unassigned, so code calling only this must set them itself.
   */
  public static GenuineDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository) {
    return new GenuineDetailViewModel(savedStateHandle, vehicleRepository);
  }
}
