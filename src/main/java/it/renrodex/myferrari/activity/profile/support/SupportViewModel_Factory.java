/*
 * Builds SupportViewModel instances for the dependency graph. get passes a SavedStateHandle and a
 * CoreRepository to the constructor, then sets the session, garage and event managers through the
 * base view model's injector. Nothing is cached. Each call to get asks every provider again, so
 * any sharing of instances depends on the providers given to create.
 */
package it.renrodex.myferrari.activity.profile.support;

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
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CoreRepository> repositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public SupportViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CoreRepository> repositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SupportViewModel get() {
    // Constructor arguments come first and the three managers are set afterwards. They are
    // therefore still unset while the SupportViewModel constructor runs.
    SupportViewModel instance = newInstance(handleProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * The graph calls this static entry point. It only stores the providers and calls none of them.
   */
  public static SupportViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<CoreRepository> repositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new SupportViewModel_Factory(handleProvider, repositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model without the field injection that get performs. A caller using this
   * directly must set the three managers itself.
   */
  public static SupportViewModel newInstance(SavedStateHandle handle, CoreRepository repository) {
    return new SupportViewModel(handle, repository);
  }
}
