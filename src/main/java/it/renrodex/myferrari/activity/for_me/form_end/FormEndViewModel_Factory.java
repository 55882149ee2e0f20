/*
 * Builds FormEndViewModel instances for Dagger. get first calls the constructor with a
 * SavedStateHandle, then sets the session, garage and event managers declared on the base view
 * model through BaseViewModel_MembersInjector. Each get asks all four providers again and returns
 * a new object, because newInstance always calls the constructor.
 */
package it.renrodex.myferrari.activity.for_me.form_end;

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
public final class FormEndViewModel_Factory implements Factory<FormEndViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FormEndViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public FormEndViewModel get() {
    // Constructor injection has to come first, because the manager setters below need an existing
    // object to write into.
    FormEndViewModel instance = newInstance(savedStateHandleProvider.get());
    // If any provider throws on the following lines, the instance is never returned, so no caller
    // sees it with only some managers set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static FormEndViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FormEndViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Static, so callers that already have a handle can build the view model without providers. It
  // does no member injection, so the three managers stay unset on an object made only this way.
  public static FormEndViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FormEndViewModel(savedStateHandle);
  }
}
