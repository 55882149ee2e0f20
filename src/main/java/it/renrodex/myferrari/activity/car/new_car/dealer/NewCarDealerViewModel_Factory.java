/*
 * Builds NewCarDealerViewModel instances from five providers. The saved-state handle and the core
 * repository go into the constructor. The session, garage and event managers are then set on the
 * finished instance through BaseViewModel_MembersInjector. Each get() asks every provider again,
 * so whether objects are shared between view models depends on how those providers are scoped.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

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
public final class NewCarDealerViewModel_Factory implements Factory<NewCarDealerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewCarDealerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public NewCarDealerViewModel get() {
    // Only two dependencies reach the constructor, so the three manager fields of the base view
    // model are still unset by this factory while the constructor runs.
    NewCarDealerViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // These three steps match NewCarDealerViewModel_MembersInjector.injectMembers (session,
    // garage, event), so both paths leave an instance in the same state.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static NewCarDealerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    // Stores the providers without calling them; no dependency is resolved until get().
    return new NewCarDealerViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Performs no member injection, so a view model built only through this method has no managers
   * unless they are injected separately.
   */
  public static NewCarDealerViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new NewCarDealerViewModel(savedStateHandle, coreRepository);
  }
}
