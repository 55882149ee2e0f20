/*
 * Creates SomeDataViewModel instances. The SavedStateHandle and the CoreRepository go to the
 * constructor, and the session, garage and event managers are then set through BaseViewModel's
 * member injector. Every get() call pulls a value from each of the five providers and returns a
 * new ViewModel. create() builds the factory, and newInstance() builds a bare instance with no
 * managers set.
 */
package it.renrodex.myferrari.activity.profile.some_data;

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
public final class SomeDataViewModel_Factory implements Factory<SomeDataViewModel> {
  /**
   * Only this provider and coreRepositoryProvider feed the constructor; the remaining three feed
   * members set afterwards.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public SomeDataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public SomeDataViewModel get() {
    // The constructor receives the handle and repository only; the managers are assigned after it
    // returns, so the constructor sees them unset.
    SomeDataViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    // Same three setters and order as SomeDataViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor: handle, repository, then the three managers.
   */
  public static SomeDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new SomeDataViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the ViewModel from the two constructor arguments alone. Direct callers must assign the
   * managers themselves.
   */
  public static SomeDataViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new SomeDataViewModel(savedStateHandle, coreRepository);
  }
}
