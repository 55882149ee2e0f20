/*
 * Fills the three BaseViewModel members of an already built ConnectedChargerSelectWifiViewModel.
 * injectMembers calls each provider's get() and passes the result to
 * BaseViewModel_MembersInjector. It keeps the order of
 * ConnectedChargerSelectWifiViewModel_Factory.get: session manager, garage manager, event manager.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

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
public final class ConnectedChargerSelectWifiViewModel_MembersInjector implements MembersInjector<ConnectedChargerSelectWifiViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ConnectedChargerSelectWifiViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It takes the same three provider
   * kinds as the factory's member-injection step, so both paths set identical members.
   */
  public static MembersInjector<ConnectedChargerSelectWifiViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ConnectedChargerSelectWifiViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ConnectedChargerSelectWifiViewModel instance) {
    // The three calls are independent setters, but keeping this order matches the factory, so both
    // ways of building the view model behave alike.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
