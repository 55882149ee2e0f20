/*
 * Builds LineUpEmissionDetailViewModel instances from four providers. get() first constructs the
 * view model with a SavedStateHandle through newInstance(). It then sets the session, garage and
 * event managers through BaseViewModel_MembersInjector, the same three steps that
 * LineUpEmissionDetailViewModel_MembersInjector performs on an existing instance. create() and the
 * public constructor are two ways to obtain the same factory.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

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
public final class LineUpEmissionDetailViewModel_Factory implements Factory<LineUpEmissionDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpEmissionDetailViewModel_Factory(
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
  public LineUpEmissionDetailViewModel get() {
    // Each get() asks every provider again, so whether this view model shares its handle and
    // managers with other instances depends on how those providers are scoped.
    LineUpEmissionDetailViewModel instance = newInstance(savedStateHandleProvider.get());
    // Field injection has to follow construction because it needs the instance; the constructor
    // receives only the SavedStateHandle.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static LineUpEmissionDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpEmissionDetailViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Runs only the constructor, so the three managers are not passed here; a caller needs
   * injectMembers or the steps in get() to set them.
   */
  public static LineUpEmissionDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LineUpEmissionDetailViewModel(savedStateHandle);
  }
}
