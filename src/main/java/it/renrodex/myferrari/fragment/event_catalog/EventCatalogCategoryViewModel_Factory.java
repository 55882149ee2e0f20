/*
 * Builds EventCatalogCategoryViewModel objects for Dagger. get() passes a SavedStateHandle and two
 * repositories from their providers into the constructor. It then sets the three manager fields
 * declared on the base view model through BaseViewModel_MembersInjector. Every call of get() asks
 * each provider again, so each call yields a new view model. The static create and newInstance
 * helpers let other wiring code build the factory, or build the bare object without field
 * injection.
 */
package it.renrodex.myferrari.fragment.event_catalog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ContentRepository;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventCatalogCategoryViewModel_Factory implements Factory<EventCatalogCategoryViewModel> {
  /**
   * Only this provider and the two repository providers feed the constructor; the three manager
   * providers below are used after construction, for field injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public EventCatalogCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EventCatalogCategoryViewModel get() {
    // The object has to exist before its inherited fields can be set, so construction comes first.
    // The session, garage and event managers stay unset until the three calls below finish.
    EventCatalogCategoryViewModel instance = newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get(), coreRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static EventCatalogCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EventCatalogCategoryViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Uses already resolved values only. A caller that uses this directly must set the session,
   * garage and event managers itself, or they stay unset.
   */
  public static EventCatalogCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository, CoreRepository coreRepository) {
    return new EventCatalogCategoryViewModel(savedStateHandle, contentRepository, coreRepository);
  }
}
