/*
 * Builds LandScapeVideoPlayerViewModel instances. get() constructs the view model from a single
 * SavedStateHandle, then sets the inherited session, garage and event managers through
 * BaseViewModel_MembersInjector before returning it. create() builds the factory from the four
 * providers, and newInstance() is the bare constructor call.
 */
package it.renrodex.myferrari.activity.video.landscape;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandScapeVideoPlayerViewModel_Factory implements Factory<LandScapeVideoPlayerViewModel> {
  /**
   * Each provider is asked again on every get(), so scoping decides whether objects are shared.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LandScapeVideoPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LandScapeVideoPlayerViewModel get() {
    // The handle is the only constructor argument; the managers can only be set after the object
    // exists.
    LandScapeVideoPlayerViewModel instance = newInstance(savedStateHandleProvider.get());
    // Managers are set in the order session, garage, event, which
    // LandScapeVideoPlayerViewModel_MembersInjector also follows.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the four providers unchanged to the constructor.
   */
  public static LandScapeVideoPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LandScapeVideoPlayerViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Leaves the three manager fields unset; a direct caller must inject them, for example with
   * LandScapeVideoPlayerViewModel_MembersInjector.
   */
  public static LandScapeVideoPlayerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LandScapeVideoPlayerViewModel(savedStateHandle);
  }
}
