/*
 * Sets the three manager fields that NewCarThirdStepViewModel inherits, on an instance that
 * already exists, using BaseViewModel_MembersInjector. Unlike NewCarThirdStepViewModel_Factory, it
 * touches none of the repositories or the concrete EventManager, only the session, garage and
 * event managers.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCarThirdStepViewModel_MembersInjector implements MembersInjector<NewCarThirdStepViewModel> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  // Stores the three providers as given; nothing is fetched until injectMembers.
  public NewCarThirdStepViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Static helper returning the injector the constructor builds.
  public static MembersInjector<NewCarThirdStepViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewCarThirdStepViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(NewCarThirdStepViewModel instance) {
    // Each call fetches one value from each provider in session, garage, event order, matching
    // NewCarThirdStepViewModel_Factory.get(); if a provider throws, the managers before it are
    // already set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
