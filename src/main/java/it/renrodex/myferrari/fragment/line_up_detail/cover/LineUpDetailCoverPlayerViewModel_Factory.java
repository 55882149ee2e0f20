/*
 * Builds LineUpDetailCoverPlayerViewModel instances. The constructor takes a SavedStateHandle, and
 * the session, garage and event managers are then set on fields inherited from BaseViewModel. The
 * four providers are queried again on every get call, so each call returns a new view model.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover;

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
public final class LineUpDetailCoverPlayerViewModel_Factory implements Factory<LineUpDetailCoverPlayerViewModel> {
  // Supplies the handle passed to the constructor; the other three providers feed field injection
  // after construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpDetailCoverPlayerViewModel_Factory(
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
  public LineUpDetailCoverPlayerViewModel get() {
    // Construction comes first and the managers are set only afterwards, so they are still unset
    // while the view model constructor runs.
    LineUpDetailCoverPlayerViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is fetched until get is called.
  public static LineUpDetailCoverPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpDetailCoverPlayerViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Creates the view model with just the handle and no manager fields set, so callers must inject
  // them as get does.
  public static LineUpDetailCoverPlayerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LineUpDetailCoverPlayerViewModel(savedStateHandle);
  }
}
