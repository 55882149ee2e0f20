/*
 * Builds FerrariEventPageViewModel objects for Dagger. get() constructs the view model from a
 * SavedStateHandle alone, then sets its inherited session, garage and event managers through
 * BaseViewModel_MembersInjector. Each get() call asks every provider again and returns a new
 * instance. create builds the factory, and newInstance builds the bare object without field
 * injection.
 */
package it.renrodex.myferrari.fragment.event_list;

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
public final class FerrariEventPageViewModel_Factory implements Factory<FerrariEventPageViewModel> {
  /**
   * Only this provider reaches the constructor; the other three serve field injection after it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FerrariEventPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                           Provider<ISessionManager> sessionManagerProvider, Provider<IGarageManager> garageManagerProvider,
                                           Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public FerrariEventPageViewModel get() {
    // Construction must come first because the fields are set on the finished object. Until the
    // next three lines run, the manager fields are unset.
    FerrariEventPageViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static FerrariEventPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FerrariEventPageViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Callers using this directly get an object whose session, garage and event managers they must
   * set themselves.
   */
  public static FerrariEventPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FerrariEventPageViewModel(savedStateHandle);
  }
}
