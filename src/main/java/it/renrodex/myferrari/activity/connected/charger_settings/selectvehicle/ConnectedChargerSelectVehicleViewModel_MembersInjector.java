/*
 * Fills the three BaseViewModel members of an already built
 * ConnectedChargerSelectVehicleViewModel. injectMembers calls each provider's get() and hands the
 * result to BaseViewModel_MembersInjector. It keeps the same order as the member-injection step of
 * ConnectedChargerSelectVehicleViewModel_Factory.get: session manager, garage manager, then event
 * manager.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle;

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
public final class ConnectedChargerSelectVehicleViewModel_MembersInjector implements MembersInjector<ConnectedChargerSelectVehicleViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ConnectedChargerSelectVehicleViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It takes the same three provider
   * kinds as the factory's member-injection step, so both paths set the same members.
   */
  public static MembersInjector<ConnectedChargerSelectVehicleViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ConnectedChargerSelectVehicleViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ConnectedChargerSelectVehicleViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // The event manager here is the IEventManager interface, matching eventManagerProvider2 in the
    // factory rather than its EventManager constructor argument.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
