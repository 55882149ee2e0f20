/*
 * Builds TerminateOwnershipSecondStepViewModel instances for Dagger. Each get() pulls a fresh
 * SavedStateHandle and CoreRepository for the constructor, then sets the session, garage and event
 * managers through BaseViewModel_MembersInjector. The ViewModel is only fully set up after all
 * three inject calls. create() and the constructor only keep the five providers; no ViewModel is
 * held between calls.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TerminateOwnershipSecondStepViewModel_Factory implements Factory<TerminateOwnershipSecondStepViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Unlike the three manager providers, this one feeds the constructor along with the handle.
  public final Provider<CoreRepository> repositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public TerminateOwnershipSecondStepViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> repositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public TerminateOwnershipSecondStepViewModel get() {
    // The constructor gets the handle and repository first; the three inject calls must follow
    // because they set fields on this object, and the returned instance would lack its managers
    // without them.
    TerminateOwnershipSecondStepViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static TerminateOwnershipSecondStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> repositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new TerminateOwnershipSecondStepViewModel_Factory(savedStateHandleProvider, repositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Passes both constructor arguments straight through; the managers are not set here, so the
  // caller must inject them.
  public static TerminateOwnershipSecondStepViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository repository) {
    return new TerminateOwnershipSecondStepViewModel(savedStateHandle, repository);
  }
}
