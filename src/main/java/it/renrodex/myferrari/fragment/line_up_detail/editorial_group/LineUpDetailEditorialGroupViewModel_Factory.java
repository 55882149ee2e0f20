/*
 * Builds LineUpDetailEditorialGroupViewModel for Dagger: the SavedStateHandle goes to the
 * constructor, and the session, garage and event managers are then set through
 * BaseViewModel_MembersInjector. Each get() asks every provider again and keeps no instance of its
 * own, so any scoping comes from the providers passed in.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group;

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
public final class LineUpDetailEditorialGroupViewModel_Factory implements Factory<LineUpDetailEditorialGroupViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpDetailEditorialGroupViewModel_Factory(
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
  public LineUpDetailEditorialGroupViewModel get() {
    // The instance is constructed first because the member setters need it; the managers follow in
    // session, garage, event order, so the constructor runs before any manager is assigned.
    LineUpDetailEditorialGroupViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static entry the component uses to wire the four providers; it has the same effect as calling
   * the constructor.
   */
  public static LineUpDetailEditorialGroupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpDetailEditorialGroupViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Plain construction only: an instance made through this method alone has no managers set by
   * this code, unlike one obtained from get().
   */
  public static LineUpDetailEditorialGroupViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LineUpDetailEditorialGroupViewModel(savedStateHandle);
  }
}
