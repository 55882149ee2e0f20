/*
 * Builds PreviewViewModel instances. get() runs the constructor with a SavedStateHandle, then sets
 * the session, garage and event managers through BaseViewModel_MembersInjector. Each of the four
 * dependencies comes from its own Provider, and each provider is read once per get() call. Every
 * call therefore returns a new view model holding freshly fetched dependencies.
 */
package it.renrodex.myferrari.activity.preview;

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
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  /**
   * Supplies the only constructor argument; the other three providers feed the field setters that
   * run after construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public PreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PreviewViewModel get() {
    // The constructor has to run first, because the member setters below need an existing instance
    // to write into.
    PreviewViewModel instance = newInstance(savedStateHandleProvider.get());
    // The managers are set in the same order as in PreviewViewModel_MembersInjector.injectMembers:
    // session, then garage, then event.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static PreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    // create() only forwards the four providers to the constructor; no provider is read until
    // get() is called.
    return new PreviewViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Only runs the constructor; the manager setters that get() applies afterwards are not called
   * here.
   */
  public static PreviewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PreviewViewModel(savedStateHandle);
  }
}
