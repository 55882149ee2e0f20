/*
 * Builds ConfigurationListViewModel instances for the dependency graph. get() first runs the
 * constructor with a SavedStateHandle taken from its provider, then sets the session, garage and
 * event managers through BaseViewModel_MembersInjector, so construction always comes before field
 * injection. create() wraps four providers in a new factory, while newInstance() only runs the
 * constructor and injects no fields.
 */
package it.renrodex.myferrari.activity.configurations.list;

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
public final class ConfigurationListViewModel_Factory implements Factory<ConfigurationListViewModel> {
  // Supplies the only constructor argument; the other three providers feed fields declared on the
  // base view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public ConfigurationListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ConfigurationListViewModel get() {
    // The managers are set only after this returns, so the constructor cannot rely on them.
    ConfigurationListViewModel instance = newInstance(savedStateHandleProvider.get());
    // Each provider is asked once per get() call; whether that gives a fresh or a shared manager
    // depends on the binding behind it.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static ConfigurationListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new ConfigurationListViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  public static ConfigurationListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ConfigurationListViewModel(savedStateHandle);
  }
}
