/*
 * Sets the session, garage and event managers on an existing LandScapeVideoPlayerViewModel.
 * injectMembers() pulls one value from each stored provider and passes it to
 * BaseViewModel_MembersInjector, in the same order LandScapeVideoPlayerViewModel_Factory.get()
 * uses after construction. create() only wraps the providers in a new injector.
 */
package it.renrodex.myferrari.activity.video.landscape;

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
public final class LandScapeVideoPlayerViewModel_MembersInjector implements MembersInjector<LandScapeVideoPlayerViewModel> {
  /**
   * Providers are kept unresolved; values are fetched only when injectMembers runs.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LandScapeVideoPlayerViewModel_MembersInjector(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<LandScapeVideoPlayerViewModel> create(
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LandScapeVideoPlayerViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(LandScapeVideoPlayerViewModel instance) {
    // Each call asks every provider again, so a second injection of the same instance may swap in
    // different objects for unscoped bindings.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
  }
}
