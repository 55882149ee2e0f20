/*
 * Builds DealerListViewModel instances on request. get() pulls a saved-state handle and a
 * CoreRepository from their providers to call the constructor, then fills the three manager fields
 * declared on the base view model. create() wraps the five providers into a factory. newInstance()
 * is the bare constructor call, which can be used without any providers.
 */
package it.renrodex.myferrari.activity.dealer.list;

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
    "KotlinInternalInJava"
})
public final class DealerListViewModel_Factory implements Factory<DealerListViewModel> {
  // One provider per dependency. The first two feed the constructor and the last three feed
  // base-class fields after construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public DealerListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public DealerListViewModel get() {
    // Each call builds a new view model and asks both providers again. Whether the repository is
    // shared between view models depends on how its own binding is scoped.
    DealerListViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // The manager fields are set only after the constructor returns, so the constructor cannot
    // read them. They are filled in session, garage, event order.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Only stores the providers. Nothing is resolved until get() runs.
  public static DealerListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new DealerListViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Takes just the two constructor arguments. A view model made here has no managers until the
  // three BaseViewModel_MembersInjector calls fill them.
  public static DealerListViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new DealerListViewModel(savedStateHandle, coreRepository);
  }
}
