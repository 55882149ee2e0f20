/*
 * Sets the session, garage and event manager members of an existing CarConfigurationListViewModel
 * by passing provider results to BaseViewModel_MembersInjector. It never constructs the model or
 * touches its six constructor dependencies. Its steps match the member-injection part of
 * CarConfigurationListViewModel_Factory.get.
 */
package it.renrodex.myferrari.activity.car.configuration_list;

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
public final class CarConfigurationListViewModel_MembersInjector implements MembersInjector<CarConfigurationListViewModel> {
  /**
   * The providers are kept unresolved and read on every injectMembers call.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CarConfigurationListViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers do not depend on the concrete class.
   */
  public static MembersInjector<CarConfigurationListViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new CarConfigurationListViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Each call overwrites all three members with fresh provider results, so injecting twice
   * replaces the earlier managers.
   */
  @Override
  public void injectMembers(CarConfigurationListViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
