/*
 * Builds CountryListViewModel instances for Dagger. get() builds the view model from a
 * SavedStateHandle, then sets the three manager fields declared on the base view model through
 * BaseViewModel_MembersInjector. Constructor arguments are resolved before field injection, so the
 * view model's constructor runs while those managers are still unset. Each get() asks every
 * provider again and returns a new instance. The static create() and newInstance() serve wiring
 * code that needs the factory itself, or that builds the object from a handle it already holds.
 */
package it.renrodex.myferrari.activity.country_list;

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
    "KotlinInternalInJava"
})
public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  // Only this provider feeds the constructor; the other three feed base-class fields after
  // construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public CountryListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public CountryListViewModel get() {
    // Construction must come first because field injection needs an existing object to write into.
    CountryListViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static CountryListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new CountryListViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Takes only the handle, so a view model built here has no managers until they are injected
  // separately, as get() does.
  public static CountryListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CountryListViewModel(savedStateHandle);
  }
}
