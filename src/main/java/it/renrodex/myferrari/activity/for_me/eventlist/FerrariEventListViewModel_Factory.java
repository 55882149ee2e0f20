/*
 * Builds FerrariEventListViewModel for Dagger. get() constructs the view model from a
 * SavedStateHandle and a CoreRepository through newInstance. It then sets the session, garage and
 * event managers through BaseViewModel's member injector. All five providers are held from
 * construction, and each get() call asks every one for a value again, so sharing of instances
 * follows the providers' own scopes.
 */
package it.renrodex.myferrari.activity.for_me.eventlist;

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
public final class FerrariEventListViewModel_Factory implements Factory<FerrariEventListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Passed to the constructor together with the SavedStateHandle; the three manager providers are
   * used only after construction.
   */
  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FerrariEventListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public FerrariEventListViewModel get() {
    // Both constructor arguments are fetched before the managers, because the managers can only be
    // stored into an object that already exists.
    FerrariEventListViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; nothing is fetched until get().
   */
  public static FerrariEventListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FerrariEventListViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model with no member injection, so its managers stay unset until something
   * injects them.
   */
  public static FerrariEventListViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new FerrariEventListViewModel(savedStateHandle, coreRepository);
  }
}
