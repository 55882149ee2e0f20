/*
 * Fills in the session, garage and event managers, declared by BaseViewModel, on an existing
 * TerminateOwnershipSecondStepViewModel. The injector stores one provider per manager, and
 * injectMembers takes a value from each and passes it to BaseViewModel_MembersInjector. The
 * repository and handle given to the constructor play no part here.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TerminateOwnershipSecondStepViewModel_MembersInjector implements MembersInjector<TerminateOwnershipSecondStepViewModel> {
  // Each provider is asked again on every injectMembers call, since only providers are kept.
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public TerminateOwnershipSecondStepViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<TerminateOwnershipSecondStepViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new TerminateOwnershipSecondStepViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // The instance must already be constructed; only its three manager fields change.
  @Override
  public void injectMembers(TerminateOwnershipSecondStepViewModel instance) {
    // Same order as the factory's get(): session, then garage, then event.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
