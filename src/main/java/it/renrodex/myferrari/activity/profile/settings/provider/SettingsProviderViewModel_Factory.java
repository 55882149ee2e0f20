/*
 * Builds SettingsProviderViewModel instances from four providers. The SavedStateHandle goes to the
 * constructor, and the session, garage and event managers are then set through BaseViewModel's
 * member injector. Each get() asks every provider for a value and returns a new ViewModel.
 * create() builds the factory itself, while newInstance() builds a bare instance with no managers
 * set.
 */
package it.renrodex.myferrari.activity.profile.settings.provider;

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
public final class SettingsProviderViewModel_Factory implements Factory<SettingsProviderViewModel> {
  /**
   * Its value is the only constructor argument; the other three providers feed members that are
   * set after construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public SettingsProviderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SettingsProviderViewModel get() {
    // The instance must exist before the setters can run, so the managers are still unset while
    // the constructor executes and cannot be used there.
    SettingsProviderViewModel instance = newInstance(savedStateHandleProvider.get());
    // These three steps match SettingsProviderViewModel_MembersInjector.injectMembers, in the same
    // order: session, garage, event.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same four providers as the constructor and holds no state of its own.
   */
  public static SettingsProviderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new SettingsProviderViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Passes only the constructor argument. A caller using this directly must set the three managers
   * itself.
   */
  public static SettingsProviderViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SettingsProviderViewModel(savedStateHandle);
  }
}
