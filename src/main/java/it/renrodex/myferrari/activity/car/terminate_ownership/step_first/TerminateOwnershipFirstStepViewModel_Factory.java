/*
 * Builds TerminateOwnershipFirstStepViewModel instances for Dagger. Each get() draws a fresh value
 * from every provider. The SavedStateHandle goes to the constructor through newInstance, and then
 * the session, garage and event managers are set on the new object through
 * BaseViewModel_MembersInjector. The instance is complete only after those three calls. create()
 * and the constructor only store the four providers, and the factory holds no instance between
 * get() calls.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TerminateOwnershipFirstStepViewModel_Factory implements Factory<TerminateOwnershipFirstStepViewModel> {
  // Supplies the handle passed to the constructor; the other three providers feed field injection
  // after construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public TerminateOwnershipFirstStepViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public TerminateOwnershipFirstStepViewModel get() {
    // Construction must come before the three inject calls because they set fields on the object
    // newInstance returns; without them the returned ViewModel has its managers unset.
    TerminateOwnershipFirstStepViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static TerminateOwnershipFirstStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new TerminateOwnershipFirstStepViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Calls the constructor with only the handle, so a ViewModel made here has no managers until the
  // caller injects them.
  public static TerminateOwnershipFirstStepViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new TerminateOwnershipFirstStepViewModel(savedStateHandle);
  }
}
