/*
 * Builds LaptimeViewModel instances for Dagger. get passes a SavedStateHandle and a CoreRepository
 * to the constructor, then sets the session, garage and event managers on the base view model
 * through BaseViewModel_MembersInjector. Each get asks all five providers again and returns a new
 * object. Whether the repository is shared between instances depends on how its provider is
 * scoped.
 */
package it.renrodex.myferrari.activity.for_me.laptime;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaptimeViewModel_Factory implements Factory<LaptimeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Unlike the base managers, the repository is a constructor argument, so LaptimeViewModel's
  // constructor can use it. The managers are not set until after the constructor returns.
  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LaptimeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LaptimeViewModel get() {
    // Arguments must follow the LaptimeViewModel constructor order: the saved-state handle first,
    // then the repository. Constructing comes before the setters, which need an existing object.
    LaptimeViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // If any provider throws on the following lines, the instance is never returned, so no caller
    // sees it with only some managers set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static LaptimeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LaptimeViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Static and does no member injection. A view model built only this way has its handle and
  // repository, but no session, garage or event manager.
  public static LaptimeViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new LaptimeViewModel(savedStateHandle, coreRepository);
  }
}
