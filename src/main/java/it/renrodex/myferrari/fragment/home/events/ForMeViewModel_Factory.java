/*
 * Builds ForMeViewModel instances for Dagger in two stages. The constructor receives the
 * SavedStateHandle, a CoreRepository and an IdentifiersRepository. The session, garage and event
 * managers are then set on the new object through BaseViewModel_MembersInjector. get() repeats
 * this on every call, so each call returns a new view model with fresh lookups from all six
 * providers. create only stores the providers and fetches nothing. newInstance takes the three
 * constructor values directly and leaves the managers unset, so a caller that uses it alone must
 * inject them afterwards, for example with ForMeViewModel_MembersInjector.
 */
package it.renrodex.myferrari.fragment.home.events;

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
public final class ForMeViewModel_Factory implements Factory<ForMeViewModel> {
  /**
   * The first three providers feed the constructor; the last three feed the setters after
   * construction.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ForMeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.handleProvider = handleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ForMeViewModel get() {
    // The repositories reach the constructor, but the managers are assigned only after it returns,
    // so constructor code can use the repositories but not the managers.
    ForMeViewModel instance = newInstance(handleProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ForMeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ForMeViewModel_Factory(handleProvider, coreRepositoryProvider, identifiersRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Skips the manager setup that get() performs, so an object built here has only its handle and
   * repositories.
   */
  public static ForMeViewModel newInstance(SavedStateHandle handle, CoreRepository coreRepository,
      IdentifiersRepository identifiersRepository) {
    return new ForMeViewModel(handle, coreRepository, identifiersRepository);
  }
}
