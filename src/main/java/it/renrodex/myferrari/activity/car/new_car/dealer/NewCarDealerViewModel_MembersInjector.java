/*
 * Sets the three manager fields that NewCarDealerViewModel inherits from its base view model, one
 * provider for each, by delegating to BaseViewModel_MembersInjector. It covers only those fields;
 * the constructor arguments used by NewCarDealerViewModel_Factory play no part, so it applies to
 * an instance already constructed elsewhere. The providers are fixed at construction and queried
 * on every injectMembers call.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewCarDealerViewModel_MembersInjector implements MembersInjector<NewCarDealerViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewCarDealerViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<NewCarDealerViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewCarDealerViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(NewCarDealerViewModel instance) {
    // Each call asks every provider again, in the order session, garage, event, the same order the
    // factory's get() uses.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
