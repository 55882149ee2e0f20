/*
 * Builds PersonalDataViewModel in two steps: the SavedStateHandle goes to the constructor, then
 * the session, garage and event managers are set through BaseViewModel_MembersInjector. get()
 * makes a new instance on every call. create() only bundles the four providers into a factory, and
 * newInstance() is the bare constructor call with no manager injection.
 */
package it.renrodex.myferrari.activity.profile.personal_data;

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
public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  /**
   * get() asks each provider once per call, so whether repeated calls share a manager depends on
   * the provider, not on this factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public PersonalDataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // The constructor runs before the three managers are set, so they are not yet available inside
    // the view model's constructor.
    PersonalDataViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // The managers are set in the order session, garage, event, the same order
    // PersonalDataViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static PersonalDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new PersonalDataViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  public static PersonalDataViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PersonalDataViewModel(savedStateHandle);
  }
}
