/*
 * Sets the three manager fields declared on `BaseViewModel` on an existing
 * `CarConfigurationsViewModel`. `injectMembers` resolves each provider once per call, in the order
 * session, garage, event. The factory's `get` makes the same three calls, so a change to
 * `BaseViewModel`'s injected fields affects both places.
 */
package it.renrodex.myferrari.fragment.car.configurations;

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
public final class CarConfigurationsViewModel_MembersInjector implements MembersInjector<CarConfigurationsViewModel> {
  /**
   * Providers are kept instead of values, so each `injectMembers` call fetches whatever the
   * component supplies at that moment.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CarConfigurationsViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CarConfigurationsViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CarConfigurationsViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Nothing here guards against repeat calls; injecting twice replaces the fields with freshly
   * provided values.
   */
  @Override
  public void injectMembers(CarConfigurationsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
