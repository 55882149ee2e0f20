/*
 * Performs member injection on an existing CarMaintenanceListViewModel. It assigns the three
 * BaseViewModel managers from the stored providers. Each injectMembers call fetches one value per
 * provider and delegates the writes to BaseViewModel_MembersInjector. The order matches
 * CarMaintenanceListViewModel_Factory.get, so an instance injected here ends up with the same
 * managers as one built by the factory.
 */
package it.renrodex.myferrari.activity.car.maintenance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarMaintenanceListViewModel_MembersInjector implements MembersInjector<CarMaintenanceListViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CarMaintenanceListViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Only stores the providers. They are not asked for values until injectMembers runs.
   */
  public static MembersInjector<CarMaintenanceListViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CarMaintenanceListViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CarMaintenanceListViewModel instance) {
    // A second injectMembers call on the same instance fetches from each provider again and
    // replaces the managers assigned earlier.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
