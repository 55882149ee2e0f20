/*
 * Builds LoaderFullViewModel instances. The constructor takes a SavedStateHandle, and the three
 * manager fields of the base view model are then set through BaseViewModel_MembersInjector. The
 * four providers are stored once. Each get call asks every provider again and returns a new view
 * model.
 */
package it.renrodex.myferrari.fragment.loader;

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
public final class LoaderFullViewModel_Factory implements Factory<LoaderFullViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LoaderFullViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LoaderFullViewModel get() {
    // Construction comes first because the field injectors need an existing instance. The managers
    // stay unset until the next three lines run.
    LoaderFullViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static LoaderFullViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    // Only stores the four providers and calls none of them; no view model is built until get.
    return new LoaderFullViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  public static LoaderFullViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Builds the view model from the handle alone. A caller that uses this directly gets no
    // managers injected.
    return new LoaderFullViewModel(savedStateHandle);
  }
}
