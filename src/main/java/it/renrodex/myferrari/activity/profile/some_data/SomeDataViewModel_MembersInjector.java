/*
 * Fills the three BaseViewModel managers on a SomeDataViewModel that already exists. injectMembers
 * fetches one value from each provider and hands it to BaseViewModel_MembersInjector. It does not
 * construct anything, touch the repository or touch the SavedStateHandle;
 * SomeDataViewModel_Factory.get() performs the same three steps.
 */
package it.renrodex.myferrari.activity.profile.some_data;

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
public final class SomeDataViewModel_MembersInjector implements MembersInjector<SomeDataViewModel> {
  /**
   * Stored as providers, so every injectMembers call fetches values anew.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public SomeDataViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Wraps the constructor and returns the instance typed as MembersInjector.
   */
  public static MembersInjector<SomeDataViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new SomeDataViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(SomeDataViewModel instance) {
    // Order is session, garage, event; each provider is queried once per call.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
