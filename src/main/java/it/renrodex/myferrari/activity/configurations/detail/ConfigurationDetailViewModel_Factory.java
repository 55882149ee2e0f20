/*
 * Builds ConfigurationDetailViewModel instances for Dagger in two steps. The constructor takes a
 * SavedStateHandle and a CoreRepository, and then three manager fields declared on the base view
 * model are filled. Every call to get pulls fresh values from all five providers, so whether
 * instances are shared depends on the providers' bindings, not on this class. create and the
 * public constructor only store providers, and nothing is resolved until get runs.
 */
package it.renrodex.myferrari.activity.configurations.detail;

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
public final class ConfigurationDetailViewModel_Factory implements Factory<ConfigurationDetailViewModel> {
  /**
   * Providers are held instead of values so that each dependency is looked up only when get builds
   * an instance.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ConfigurationDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public ConfigurationDetailViewModel get() {
    // Constructor injection must come first, because the field injections below need an existing
    // instance to write into.
    ConfigurationDetailViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // The managers go through BaseViewModel_MembersInjector because those fields belong to the
    // base view model. They are still unset while the constructor runs, so the constructor cannot
    // rely on them.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ConfigurationDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ConfigurationDetailViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model from ready values without providers. It sets none of the manager fields,
   * so a caller using it alone gets an instance with those fields unset.
   */
  public static ConfigurationDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new ConfigurationDetailViewModel(savedStateHandle, coreRepository);
  }
}
