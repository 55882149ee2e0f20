/*
 * Builds NewCarFirstStepViewModel instances from four providers. The saved-state handle is the
 * only constructor argument. The session, garage and event managers are then set on the new
 * instance through BaseViewModel_MembersInjector. Each get() asks every provider again, so sharing
 * between view models depends on how those providers are scoped.
 */
package it.renrodex.myferrari.activity.car.new_car.step_first;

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
public final class NewCarFirstStepViewModel_Factory implements Factory<NewCarFirstStepViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public NewCarFirstStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public NewCarFirstStepViewModel get() {
    // Only the saved-state handle reaches the constructor, so the base view model's manager fields
    // are still unset by this factory while it runs.
    NewCarFirstStepViewModel instance = newInstance(savedStateHandleProvider.get());
    // Same three steps, in the same order, as
    // NewCarFirstStepViewModel_MembersInjector.injectMembers, so both paths give the same state.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static NewCarFirstStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewCarFirstStepViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Performs no member injection, so a view model built only through this method lacks its
   * managers unless they are injected separately.
   */
  public static NewCarFirstStepViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NewCarFirstStepViewModel(savedStateHandle);
  }
}
