/*
 * Builds an EventCatalogCategoriesViewModel for Dagger. get() passes a SavedStateHandle and a
 * CoreRepository from their providers to the constructor, then sets the base view model's session,
 * garage and event managers through BaseViewModel_MembersInjector. Every get() returns a new view
 * model and asks each of the five providers once. The static create and newInstance methods let
 * callers build the factory or a bare instance directly.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories;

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
public final class EventCatalogCategoriesViewModel_Factory implements Factory<EventCatalogCategoriesViewModel> {
  /**
   * Only the first two providers feed the constructor; the remaining three are read after
   * construction, for the member setters.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EventCatalogCategoriesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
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
  public EventCatalogCategoriesViewModel get() {
    EventCatalogCategoriesViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // Because these setters run after the constructor returns, code in the view model's
    // constructor cannot use the session, garage or event manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static EventCatalogCategoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EventCatalogCategoriesViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model with just its two constructor arguments; the three manager members stay
   * unset here, so a caller using it directly must set them.
   */
  public static EventCatalogCategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new EventCatalogCategoriesViewModel(savedStateHandle, coreRepository);
  }
}
