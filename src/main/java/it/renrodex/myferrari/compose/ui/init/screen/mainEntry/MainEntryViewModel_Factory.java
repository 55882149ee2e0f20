/*
 * Builds MainEntryViewModel instances for the Dagger graph from nine injected providers. They
 * cover saved state, the dispatcher, string resources, the event manager, the session manager, the
 * identifier, core and notification repositories, and the garage manager. The graph gets the
 * factory through create or the constructor. Each get call then draws one value from every
 * provider and hands them, in constructor order, to newInstance, which calls the view model
 * constructor. Only the provider references are kept between calls.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager;
import it.renrodex.myferrari.core.manager.GarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.IIdentifiersRepository;
import it.renrodex.myferrari.core.repository.INotificationRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names MainDispatcher, which is the qualifier the graph must match when it
 * supplies one of these dependencies.
 */
@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.compose.di.MainDispatcher")
@DaggerGenerated
public final class MainEntryViewModel_Factory implements Factory<MainEntryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider;

  public final Provider<ComposeEventManager> composeEventManagerProvider;

  /**
   * Typed to the ISessionManager interface, while the other two factories here ask for the
   * concrete SessionManager. The graph must therefore bind this exact interface type.
   */
  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IIdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<INotificationRepository> notificationRepositoryProvider;

  public final Provider<GarageManager> garageManagerProvider;

  /**
   * Stores the nine providers as given and calls none of them, so no dependency is built until get
   * runs.
   */
  public MainEntryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IIdentifiersRepository> identifiersRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<GarageManager> garageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.composeEventManagerProvider = composeEventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.garageManagerProvider = garageManagerProvider;
  }

  @Override
  public MainEntryViewModel get() {
    // Calls each provider once per invocation, so a new view model is built every time.
    // Dependencies come back shared or new according to each provider's own scoping. The nine
    // arguments must stay in the order newInstance declares.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), stringResourcesProvider.get(), composeEventManagerProvider.get(), sessionManagerProvider.get(), identifiersRepositoryProvider.get(), coreRepositoryProvider.get(), notificationRepositoryProvider.get(), garageManagerProvider.get());
  }

  /**
   * Static entry point the graph uses to wrap the providers. It adds nothing beyond the
   * constructor.
   */
  public static MainEntryViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IIdentifiersRepository> identifiersRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<GarageManager> garageManagerProvider) {
    return new MainEntryViewModel_Factory(savedStateHandleProvider, dispatcherProvider, stringResourcesProvider, composeEventManagerProvider, sessionManagerProvider, identifiersRepositoryProvider, coreRepositoryProvider, notificationRepositoryProvider, garageManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the providers. The parameter
   * order must stay aligned with both get and the MainEntryViewModel constructor.
   */
  public static MainEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, ResourceModule.StringResourcesProvider stringResourcesProvider,
      ComposeEventManager composeEventManager, ISessionManager sessionManager,
      IIdentifiersRepository identifiersRepository, CoreRepository coreRepository,
      INotificationRepository notificationRepository, GarageManager garageManager) {
    return new MainEntryViewModel(savedStateHandle, dispatcher, stringResourcesProvider, composeEventManager, sessionManager, identifiersRepository, coreRepository, notificationRepository, garageManager);
  }
}
