/*
 * Builds ConsentViewModel instances for Dagger. The constructor stores one Provider for each view
 * model dependency. Each get call reads every provider and forwards the values, in constructor
 * order, to newInstance, which calls the ConsentViewModel constructor. create is the static wiring
 * point, and newInstance can also build a view model directly from objects already in hand.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;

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
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Carries the dispatcher bound under the MainDispatcher qualifier recorded in the class
  // annotation, not any unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider;

  public final Provider<IComposeEventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public ConsentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<IComposeEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    // All six providers are queried on each call. Whether two view models share a session manager
    // or repository is decided by those providers' bindings, not here. The argument order must
    // stay aligned with newInstance.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), stringResourcesProvider.get(), eventManagerProvider.get(), sessionManagerProvider.get(), identifiersRepositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceModule.StringResourcesProvider> stringResourcesProvider,
      Provider<IComposeEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider) {
    return new ConsentViewModel_Factory(savedStateHandleProvider, dispatcherProvider, stringResourcesProvider, eventManagerProvider, sessionManagerProvider, identifiersRepositoryProvider);
  }

  // The parameters follow the ConsentViewModel constructor one to one. A constructor change has to
  // be mirrored here and in get, create and the fields, or values could be passed into the wrong
  // same-typed slot.
  public static ConsentViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, ResourceModule.StringResourcesProvider stringResourcesProvider,
      IComposeEventManager eventManager, ISessionManager sessionManager,
      IdentifiersRepository identifiersRepository) {
    return new ConsentViewModel(savedStateHandle, dispatcher, stringResourcesProvider, eventManager, sessionManager, identifiersRepository);
  }
}
