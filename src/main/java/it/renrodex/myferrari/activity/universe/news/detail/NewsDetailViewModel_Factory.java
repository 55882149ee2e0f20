/*
 * Creates NewsDetailViewModel instances in two stages. newInstance() runs the constructor with a
 * SavedStateHandle and a ContentRepository. get() then sets the session, garage and event managers
 * through BaseViewModel_MembersInjector, the same three steps found in
 * NewsDetailViewModel_MembersInjector.injectMembers(). Five providers, fixed at construction,
 * supply every value.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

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
public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  /**
   * The first two providers feed the constructor; the last three feed field injection only.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewsDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // The handle and repository go in through the constructor, while the managers are set only
    // after it returns, so constructor code on this path cannot rely on the managers.
    NewsDetailViewModel instance = newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static NewsDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new NewsDetailViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model without field injection; a caller using this directly must set the
   * three managers itself, for example through NewsDetailViewModel_MembersInjector.
   */
  public static NewsDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository) {
    return new NewsDetailViewModel(savedStateHandle, contentRepository);
  }
}
