/*
 * Builds ComposeInitViewModel instances for Dagger. The constructor keeps one Provider per view
 * model constructor argument. Each get call pulls a value from every provider and passes them, in
 * a fixed order, to newInstance, which calls the view model constructor. The static create method
 * wires a factory from providers. newInstance also lets code build a view model directly from
 * ready objects, without providers.
 */
package it.renrodex.myferrari.compose.ui.init;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager;
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager;
import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.compose.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeInitViewModel_Factory implements Factory<ComposeInitViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Holds the dispatcher bound under the MainDispatcher qualifier named in the class annotation,
  // not an unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider;

  public final Provider<IComposeEventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IComposeNetworkManager> networkManagerProvider;

  public ComposeInitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<IComposeEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IComposeNetworkManager> networkManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ComposeInitViewModel get() {
    // Calls get on all six providers on every call. Whether the arguments are new or shared
    // objects therefore depends on how each provider is bound, not on this factory. The argument
    // order must match newInstance.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), stringResourcesProvider.get(), eventManagerProvider.get(), sessionManagerProvider.get(), networkManagerProvider.get());
  }

  public static ComposeInitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<IComposeEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IComposeNetworkManager> networkManagerProvider) {
    return new ComposeInitViewModel_Factory(savedStateHandleProvider, dispatcherProvider, stringResourcesProvider, eventManagerProvider, sessionManagerProvider, networkManagerProvider);
  }

  // The parameter order mirrors the ComposeInitViewModel constructor. Any change to that
  // constructor must be made here and in get, create and the provider fields together, or the
  // wrong objects could land in same-typed slots.
  public static ComposeInitViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, ResourceModule.StringResourcesProvider stringResourcesProvider,
      IComposeEventManager eventManager, ISessionManager sessionManager,
      IComposeNetworkManager networkManager) {
    return new ComposeInitViewModel(savedStateHandle, dispatcher, stringResourcesProvider, eventManager, sessionManager, networkManager);
  }
}
