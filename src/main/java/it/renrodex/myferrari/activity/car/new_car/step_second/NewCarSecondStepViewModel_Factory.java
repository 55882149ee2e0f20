/*
 * Builds NewCarSecondStepViewModel instances from four providers. get() first constructs the view
 * model with a SavedStateHandle through newInstance. It then sets the session, garage and event
 * managers through BaseViewModel_MembersInjector, so those three are not yet set while the
 * constructor runs. create() and the constructor only store the providers, and nothing is fetched
 * until get().
 */
package it.renrodex.myferrari.activity.car.new_car.step_second;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCarSecondStepViewModel_Factory implements Factory<NewCarSecondStepViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  // Providers are stored as given; a null provider fails only when get() reaches it.
  public NewCarSecondStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public NewCarSecondStepViewModel get() {
    NewCarSecondStepViewModel instance = newInstance(savedStateHandleProvider.get());
    // Makes the same three assignments, in the same order, as
    // NewCarSecondStepViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static NewCarSecondStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new NewCarSecondStepViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Constructor-only path: the returned view model has none of the three managers set.
  public static NewCarSecondStepViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NewCarSecondStepViewModel(savedStateHandle);
  }
}
