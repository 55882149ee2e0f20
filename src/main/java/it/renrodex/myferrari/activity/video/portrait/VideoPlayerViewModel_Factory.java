/*
 * Builds VideoPlayerViewModel instances in two stages. The SavedStateHandle goes to the
 * constructor, and then the session, garage and event managers are set through
 * BaseViewModel_MembersInjector. The four providers are stored unread, and every get() reads each
 * of them once. So whether instances are shared depends on the providers, not on this class.
 */
package it.renrodex.myferrari.activity.video.portrait;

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
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public VideoPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // The constructor receives only the SavedStateHandle, so the three managers are still unset
    // while it runs.
    VideoPlayerViewModel instance = newInstance(savedStateHandleProvider.get());
    // Injection order is session, garage, then event. A failing provider aborts get() with the
    // view model partly injected and unreturned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading any of them; nothing is resolved until get().
   */
  public static VideoPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new VideoPlayerViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds only the bare view model. A caller using this directly must set the managers itself,
   * for example with VideoPlayerViewModel_MembersInjector.
   */
  public static VideoPlayerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VideoPlayerViewModel(savedStateHandle);
  }
}
