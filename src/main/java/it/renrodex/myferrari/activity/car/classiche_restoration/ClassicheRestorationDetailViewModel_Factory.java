/*
 * Builds a ClassicheRestorationDetailViewModel in two phases. First it constructs the model from a
 * SavedStateHandle. Then it fills the three manager members declared by the base view model
 * through BaseViewModel_MembersInjector. Every call to get asks each provider again, so each call
 * yields a new view model. Whether the managers are shared between models depends on how those
 * bindings are scoped elsewhere. ClassicheRestorationDetailViewModel_MembersInjector repeats the
 * same three injection steps for an instance created some other way.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassicheRestorationDetailViewModel_Factory implements Factory<ClassicheRestorationDetailViewModel> {
  /**
   * The four providers are stored and only read later, inside get. Building the factory therefore
   * resolves no dependency until a view model is actually requested.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ClassicheRestorationDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ClassicheRestorationDetailViewModel get() {
    // The constructor needs only the saved-state handle. The managers are set afterwards, so they
    // are not yet available while the ViewModel constructor runs.
    ClassicheRestorationDetailViewModel instance = newInstance(savedStateHandleProvider.get());
    // The injection order is session, garage, then event manager. The same sequence appears in the
    // members injector, and the two must stay in step if the base class gains members.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers without calling any of them.
   */
  public static ClassicheRestorationDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider, Provider<IEventManager> eventManagerProvider) {
    return new ClassicheRestorationDetailViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Direct construction with an already resolved handle. It skips member injection, so callers of
   * this method must inject the three managers themselves.
   */
  public static ClassicheRestorationDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ClassicheRestorationDetailViewModel(savedStateHandle);
  }
}
