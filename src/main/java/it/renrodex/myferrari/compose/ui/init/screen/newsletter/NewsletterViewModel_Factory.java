/*
 * Builds NewsletterViewModel instances for the Dagger graph from eight injected providers. They
 * cover saved state, the dispatcher, string resources, the event manager, the session manager, the
 * identifier and profile repositories, and the garage manager. The graph gets the factory through
 * create or the constructor. Each get call then draws one value from every provider and passes
 * them, in constructor order, to newInstance, which calls the view model constructor. Only the
 * provider references are kept between calls.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.SessionManager;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;
import it.renrodex.myferrari.core.repository.ProfileRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names MainDispatcher, which is the qualifier the graph must match when it
 * supplies one of these dependencies.
 */
@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.compose.di.MainDispatcher")
@DaggerGenerated
public final class NewsletterViewModel_Factory implements Factory<NewsletterViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider;

  public final Provider<ComposeEventManager> composeEventManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * The concrete IdentifiersRepository and ProfileRepository types are requested here, while the
   * garage dependency is the IGarageManager interface. The graph must bind each of these exact
   * types.
   */
  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Stores the eight providers as given and calls none of them, so no dependency is built until
   * get runs.
   */
  public NewsletterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IGarageManager> garageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.composeEventManagerProvider = composeEventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.garageManagerProvider = garageManagerProvider;
  }

  @Override
  public NewsletterViewModel get() {
    // Calls each provider once per invocation, so a new view model is built every time.
    // Dependencies come back shared or new according to each provider's own scoping. The eight
    // arguments must stay in the order newInstance declares.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), stringResourcesProvider.get(), composeEventManagerProvider.get(), sessionManagerProvider.get(), identifiersRepositoryProvider.get(), profileRepositoryProvider.get(), garageManagerProvider.get());
  }

  /**
   * Static entry point the graph uses to wrap the providers. It adds nothing beyond the
   * constructor.
   */
  public static NewsletterViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IGarageManager> garageManagerProvider) {
    return new NewsletterViewModel_Factory(savedStateHandleProvider, dispatcherProvider, stringResourcesProvider, composeEventManagerProvider, sessionManagerProvider, identifiersRepositoryProvider, profileRepositoryProvider, garageManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the providers. The parameter
   * order must stay aligned with both get and the NewsletterViewModel constructor.
   */
  public static NewsletterViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, ResourceModule.StringResourcesProvider stringResourcesProvider,
      ComposeEventManager composeEventManager, SessionManager sessionManager,
      IdentifiersRepository identifiersRepository, ProfileRepository profileRepository,
      IGarageManager garageManager) {
    return new NewsletterViewModel(savedStateHandle, dispatcher, stringResourcesProvider, composeEventManager, sessionManager, identifiersRepository, profileRepository, garageManager);
  }
}
