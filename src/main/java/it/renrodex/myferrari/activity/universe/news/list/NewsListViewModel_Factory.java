/*
 * Builds NewsListViewModel instances for the dependency graph. get() first draws a
 * SavedStateHandle and a ContentRepository for the constructor. It then sets the session, garage
 * and event managers through BaseViewModel_MembersInjector, so every instance it returns has all
 * five dependencies in place. create() builds the factory from the five providers, and
 * newInstance() is the bare constructor call that get() uses.
 */
package it.renrodex.myferrari.activity.universe.news.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ContentRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  /**
   * Each provider is asked again on every get(); whether that yields a new object or a shared one
   * depends on the scope of the binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Constructor arguments come first, because the manager fields can only be set on an object
    // that already exists.
    NewsListViewModel instance = newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get());
    // Managers are set in a fixed order: session, garage, then event. Each provider's get() runs
    // only at this point.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards the five providers to the constructor in the same order, with no other checks.
   */
  public static NewsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewsListViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Supplies only the two constructor dependencies. A caller that uses it directly must set the
   * three managers itself, for example with NewsListViewModel_MembersInjector.
   */
  public static NewsListViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository) {
    return new NewsListViewModel(savedStateHandle, contentRepository);
  }
}
