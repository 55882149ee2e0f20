/*
 * Builds CapsuleGadgetViewModel instances for Dagger. get() passes only a SavedStateHandle to the
 * constructor, with no repository involved. It then sets the session, garage and event manager
 * members of the base view model through BaseViewModel_MembersInjector. Each call asks every
 * provider again and returns a new view model. create() wraps the providers, and newInstance()
 * constructs without member injection.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget;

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
    "cast",
    "deprecation"
})
public final class CapsuleGadgetViewModel_Factory implements Factory<CapsuleGadgetViewModel> {
  // Providers are called only inside get(), so building the factory resolves none of these
  // dependencies.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CapsuleGadgetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CapsuleGadgetViewModel get() {
    // The instance has to exist before its inherited manager members can be set.
    CapsuleGadgetViewModel instance = newInstance(savedStateHandleProvider.get());
    // The managers are set only after construction, so the constructor body cannot rely on them
    // being set by this factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static CapsuleGadgetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CapsuleGadgetViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Constructor-only path; the returned view model has no manager members set by this method.
  public static CapsuleGadgetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CapsuleGadgetViewModel(savedStateHandle);
  }
}
