/*
 * Builds ConnectedChargerSelectWifiViewModel instances for Dagger from six providers. Three feed
 * the constructor: saved state, core repository and drive repository. The other three fill
 * BaseViewModel members after construction. get() calls newInstance first, then passes the
 * instance to BaseViewModel_MembersInjector, so the managers are never set before the constructor
 * returns. Unlike the select-vehicle factory, there is only one event-manager provider, typed
 * IEventManager, and it is used only for member injection.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.DriveRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectedChargerSelectWifiViewModel_Factory implements Factory<ConnectedChargerSelectWifiViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<DriveRepository> driveRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ConnectedChargerSelectWifiViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.driveRepositoryProvider = driveRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ConnectedChargerSelectWifiViewModel get() {
    // Each get() asks every provider again. Whether the repositories are shared or new follows
    // their component scopes.
    ConnectedChargerSelectWifiViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), driveRepositoryProvider.get());
    // Member injection comes after construction, so the view model's constructor cannot count on
    // these three fields being set yet.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ConnectedChargerSelectWifiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<DriveRepository> driveRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ConnectedChargerSelectWifiViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, driveRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructor arguments are passed in the constructor's order with no member injection. An
   * instance built here lacks the session, garage and event managers unless
   * BaseViewModel_MembersInjector is applied too.
   */
  public static ConnectedChargerSelectWifiViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, DriveRepository driveRepository) {
    return new ConnectedChargerSelectWifiViewModel(savedStateHandle, coreRepository, driveRepository);
  }
}
