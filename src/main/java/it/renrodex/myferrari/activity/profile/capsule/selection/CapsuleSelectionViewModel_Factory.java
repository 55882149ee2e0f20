/*
 * Builds CapsuleSelectionViewModel instances for the dependency graph. get takes a
 * SavedStateHandle from its provider and builds the view model through newInstance. It then fills
 * the three manager fields that the base view model declares, through
 * BaseViewModel_MembersInjector. Each get call asks every provider anew, so whether managers are
 * shared between view models depends on how those providers are scoped.
 */
package it.renrodex.myferrari.activity.profile.capsule.selection;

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
public final class CapsuleSelectionViewModel_Factory implements Factory<CapsuleSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CapsuleSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CapsuleSelectionViewModel get() {
    // Construction must come first because the manager fields can only be set on an existing
    // instance, so they are not yet filled by this factory while the constructor runs.
    CapsuleSelectionViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point the dependency graph calls to wire the four providers; it only stores them
   * and resolves nothing.
   */
  public static CapsuleSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CapsuleSelectionViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Plain constructor call with no member injection; a caller using it directly gets a view model
   * whose manager fields stay as the constructor left them.
   */
  public static CapsuleSelectionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CapsuleSelectionViewModel(savedStateHandle);
  }
}
