/*
 * Builds CapsuleCollectionViewModel instances for Dagger. get() takes a SavedStateHandle and a
 * CoreRepository from their providers and passes them to the constructor. It then sets the
 * session, garage and event manager members declared on the base view model through
 * BaseViewModel_MembersInjector. Each get() call asks every provider again and returns a new
 * instance. create() builds the factory from providers, and newInstance() constructs without any
 * member injection.
 */
package it.renrodex.myferrari.activity.profile.capsule.collection;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CapsuleCollectionViewModel_Factory implements Factory<CapsuleCollectionViewModel> {
  // Stored as providers, not values, so no dependency is resolved while the factory is being
  // built; each is fetched only inside get().
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CapsuleCollectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public CapsuleCollectionViewModel get() {
    // Construction has to come first, because the manager members can only be set on an instance
    // that already exists.
    CapsuleCollectionViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // Until these three calls finish, this factory has not set the manager members of the new
    // instance, so anything that reads them must run after get() returns.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static CapsuleCollectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CapsuleCollectionViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Passes only the constructor arguments, so a caller that uses this directly gets a view model
  // whose manager members this path has not set.
  public static CapsuleCollectionViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new CapsuleCollectionViewModel(savedStateHandle, coreRepository);
  }
}
