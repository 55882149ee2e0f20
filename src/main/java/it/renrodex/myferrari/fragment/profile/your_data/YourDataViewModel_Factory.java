/*
 * Creates YourDataViewModel on every get call. It pulls four constructor arguments from their
 * providers, constructs the view model, and then sets three base-class fields through
 * BaseViewModel_MembersInjector. Because construction comes first, those base fields are not yet
 * set while the YourDataViewModel constructor runs. create wraps providers into a factory, and
 * newInstance performs only the constructor step.
 */
package it.renrodex.myferrari.fragment.profile.your_data;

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
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourDataViewModel_Factory implements Factory<YourDataViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Feeds the base-class event manager field in get, while eventManagerProvider feeds the
   * constructor argument; each is asked separately on every get call.
   */
  public final Provider<IEventManager> baseEventManagerProvider;

  public YourDataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<IEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> baseEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.baseEventManagerProvider = baseEventManagerProvider;
  }

  @Override
  public YourDataViewModel get() {
    // Every provider's get runs on each call, so an unscoped binding yields a fresh object for
    // each view model built.
    YourDataViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get(), eventManagerProvider.get());
    // Field injection follows construction in a fixed order: session manager, garage manager, then
    // event manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, baseEventManagerProvider.get());
    return instance;
  }

  public static YourDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<IEventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> baseEventManagerProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    return new YourDataViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, identifiersRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, baseEventManagerProvider);
  }

  /**
   * Runs the constructor alone, with no base-field injection; a caller using it directly gets a
   * view model whose session, garage and event manager fields are not set.
   */
  public static YourDataViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IdentifiersRepository identifiersRepository,
      IEventManager eventManager) {
    return new YourDataViewModel(savedStateHandle, coreRepository, identifiersRepository, eventManager);
  }
}
