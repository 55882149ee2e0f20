/*
 * Builds MainViewModel instances from eight providers in two stages. Five values go to the
 * constructor via newInstance, and then the session, garage and event managers are written into
 * base-class fields through BaseViewModel_MembersInjector. The constructor and create only store
 * providers; nothing is fetched until get runs, and each get asks every provider again.
 */
package it.renrodex.myferrari.activity.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;
import it.renrodex.myferrari.core.repository.LoginRepository;
import it.renrodex.myferrari.core.repository.RemoteConfigRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * These fields follow the constructor's parameter order. The first five feed the view-model
   * constructor, and the last three feed field injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Returns a new view model on every call. The five constructor arguments are fetched left to
   * right before any manager provider is asked, then the three managers are fetched one by one.
   */
  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(savedStateHandleProvider.get(), loginRepositoryProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
    // Field injection has to follow construction because it needs the instance, so none of these
    // three managers has been injected yet while the MainViewModel constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is called here.
   */
  public static MainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, loginRepositoryProvider, coreRepositoryProvider, identifiersRepositoryProvider, remoteConfigRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Takes only the five constructor dependencies. A view model built here gets no managers unless
   * BaseViewModel_MembersInjector is applied afterwards, as get does.
   */
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginRepository loginRepository, CoreRepository coreRepository,
      IdentifiersRepository identifiersRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new MainViewModel(savedStateHandle, loginRepository, coreRepository, identifiersRepository, remoteConfigRepository);
  }
}
