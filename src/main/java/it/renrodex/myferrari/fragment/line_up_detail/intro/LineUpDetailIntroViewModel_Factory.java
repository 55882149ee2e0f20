/*
 * Creates LineUpDetailIntroViewModel for Dagger: the SavedStateHandle is passed to the
 * constructor, and the session, garage and event managers are then assigned through
 * BaseViewModel_MembersInjector. Every get() asks each provider again and keeps nothing itself, so
 * any reuse of objects depends on how the providers are scoped.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro;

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
public final class LineUpDetailIntroViewModel_Factory implements Factory<LineUpDetailIntroViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpDetailIntroViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LineUpDetailIntroViewModel get() {
    // Construction must precede the member setters, which need an instance; the managers are then
    // assigned in session, garage, event order, after the constructor has finished.
    LineUpDetailIntroViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that wires the four providers, with the same effect as the constructor.
   */
  public static LineUpDetailIntroViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpDetailIntroViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model only; an instance obtained solely through this method has no
   * managers set by this code.
   */
  public static LineUpDetailIntroViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LineUpDetailIntroViewModel(savedStateHandle);
  }
}
