/*
 * Builds EventCatalogListViewModel for Dagger. get() constructs the view model from a
 * SavedStateHandle through newInstance. It then sets the session, garage and event managers
 * through BaseViewModel's member injector before returning the view model. The four providers are
 * held from construction, and every get() call asks each one for a value again, so whether
 * instances are shared depends on those providers' scopes.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list;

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
public final class EventCatalogListViewModel_Factory implements Factory<EventCatalogListViewModel> {
  /**
   * Only this provider feeds the constructor; the other three are used after construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EventCatalogListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EventCatalogListViewModel get() {
    // Construction must come first because the managers are stored into an existing object, so
    // they are not yet set while the view model's constructor runs.
    EventCatalogListViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them; values are pulled only when get() runs.
   */
  public static EventCatalogListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EventCatalogListViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * A plain constructor call with no member injection, so a view model made here has no managers
   * set until it is injected separately.
   */
  public static EventCatalogListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EventCatalogListViewModel(savedStateHandle);
  }
}
