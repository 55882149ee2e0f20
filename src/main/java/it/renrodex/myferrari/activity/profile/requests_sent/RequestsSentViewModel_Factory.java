/*
 * Builds RequestsSentViewModel instances for Dagger. get() pulls a SavedStateHandle and a
 * CoreRepository from their providers for the constructor. It then sets the session, garage and
 * event managers on the new instance through BaseViewModel_MembersInjector. Every get() call asks
 * each of the five providers again, so whether instances share a value depends only on how those
 * providers are scoped. create() and newInstance() build the factory or the view model without
 * calling the constructor directly.
 */
package it.renrodex.myferrari.activity.profile.requests_sent;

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
public final class RequestsSentViewModel_Factory implements Factory<RequestsSentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public RequestsSentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public RequestsSentViewModel get() {
    // Construction comes first and the three manager fields are set only afterwards, so they are
    // still unset while the RequestsSentViewModel constructor runs.
    RequestsSentViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // Session, garage, then event: the same order as injectMembers in
    // RequestsSentViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the five providers in the same order.
   */
  public static RequestsSentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new RequestsSentViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Plain constructor call with no member injection; a view model built this way has no managers
   * until they are injected separately.
   */
  public static RequestsSentViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new RequestsSentViewModel(savedStateHandle, coreRepository);
  }
}
