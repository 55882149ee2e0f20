/*
 * Builds UniverseViewModel instances. get() resolves SavedStateHandle, CoreRepository and
 * ContentRepository for the constructor. It then sets the session, garage and event managers on
 * the base class through BaseViewModel_MembersInjector. Providers are stored at construction and
 * resolved only inside get(), and every get() call returns a new view model.
 */
package it.renrodex.myferrari.fragment.home.universe;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ContentRepository;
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
    "KotlinInternalInJava"
})
public final class UniverseViewModel_Factory implements Factory<UniverseViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public UniverseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    // Nothing is resolved here; a provider that fails does so only later, inside get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public UniverseViewModel get() {
    // Only three of the six providers feed the constructor; the remaining three are for base-class
    // fields.
    UniverseViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), contentRepositoryProvider.get());
    // Runs after construction, so the constructor does not see these managers set by this factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor.
  public static UniverseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new UniverseViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, contentRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Builds without member injection; the three manager fields stay unset.
  public static UniverseViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, ContentRepository contentRepository) {
    return new UniverseViewModel(savedStateHandle, coreRepository, contentRepository);
  }
}
