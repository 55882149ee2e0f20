/*
 * Builds ExclusiveViewModel instances for Dagger. Each get() first calls the constructor with a
 * ThronRepository and the SavedStateHandle. It then fills the three manager fields inherited from
 * the base view model through BaseViewModel_MembersInjector. All five dependencies come from
 * providers held by the factory, and each get() queries them again.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ThronRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExclusiveViewModel_Factory implements Factory<ExclusiveViewModel> {
  public final Provider<ThronRepository> repositoryProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ExclusiveViewModel_Factory(Provider<ThronRepository> repositoryProvider,
      Provider<SavedStateHandle> handleProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleProvider = handleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ExclusiveViewModel get() {
    // The constructor runs before the managers are set, so code inside it cannot use the session,
    // garage or event manager.
    ExclusiveViewModel instance = newInstance(repositoryProvider.get(), handleProvider.get());
    // These three assignments mirror ExclusiveViewModel_MembersInjector; a new injected base field
    // must be added in both places.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ExclusiveViewModel_Factory create(Provider<ThronRepository> repositoryProvider,
      Provider<SavedStateHandle> handleProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ExclusiveViewModel_Factory(repositoryProvider, handleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Plain constructor call without the field injection; callers outside get() must set the
   * managers themselves.
   */
  public static ExclusiveViewModel newInstance(ThronRepository repository, SavedStateHandle handle) {
    return new ExclusiveViewModel(repository, handle);
  }
}
