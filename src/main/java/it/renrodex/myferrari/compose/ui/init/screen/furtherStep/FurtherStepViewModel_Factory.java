/*
 * Builds FurtherStepViewModel instances for the Dagger graph from five injected providers. The
 * graph gets the factory through create or the constructor. Each get call then draws one value
 * from every provider and passes them, in constructor order, to newInstance, which calls the view
 * model constructor. Only the provider references are kept between calls.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager;
import it.renrodex.myferrari.core.manager.SessionManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names MainDispatcher, which is the qualifier the graph must match when it
 * supplies one of these dependencies.
 */
@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.compose.di.MainDispatcher")
@DaggerGenerated
public final class FurtherStepViewModel_Factory implements Factory<FurtherStepViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider;

  public final Provider<ComposeEventManager> composeEventManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is built until get
   * runs.
   */
  public FurtherStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.composeEventManagerProvider = composeEventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FurtherStepViewModel get() {
    // Calls each provider once per invocation, so every call builds a new view model. Whether the
    // dependencies are shared or new follows each provider's own scoping. The argument order must
    // match newInstance.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), stringResourcesProvider.get(), composeEventManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FurtherStepViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<ComposeEventManager> composeEventManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FurtherStepViewModel_Factory(savedStateHandleProvider, dispatcherProvider, stringResourcesProvider, composeEventManagerProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the providers. The parameter
   * order must stay aligned with get and with the FurtherStepViewModel constructor.
   */
  public static FurtherStepViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, ResourceModule.StringResourcesProvider stringResourcesProvider,
      ComposeEventManager composeEventManager, SessionManager sessionManager) {
    return new FurtherStepViewModel(savedStateHandle, dispatcher, stringResourcesProvider, composeEventManager, sessionManager);
  }
}
