/*
 * Builds DealerDetailViewModel instances for Dagger. get() passes a SavedStateHandle and a
 * CoreRepository to the constructor, then sets the three manager fields declared on the base view
 * model through BaseViewModel_MembersInjector. Because the constructor runs before those fields
 * are set, only the handle and the repository are available inside it. Each get() asks all five
 * providers again and returns a new instance. The static create() and newInstance() serve wiring
 * code that needs the factory itself, or that already holds the constructor arguments.
 */
package it.renrodex.myferrari.activity.dealer.detail;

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
public final class DealerDetailViewModel_Factory implements Factory<DealerDetailViewModel> {
  // Only this provider and the repository provider feed the constructor; the remaining three feed
  // base-class fields after construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public DealerDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public DealerDetailViewModel get() {
    // Both constructor arguments are fetched here, handle first, before any field injection,
    // because the fields need an existing object to write into.
    DealerDetailViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static DealerDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new DealerDetailViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Takes only the constructor arguments, so a view model built here has no managers until they
  // are injected separately, as get() does.
  public static DealerDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new DealerDetailViewModel(savedStateHandle, coreRepository);
  }
}
