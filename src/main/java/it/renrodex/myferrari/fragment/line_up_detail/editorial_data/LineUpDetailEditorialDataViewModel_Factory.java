/*
 * Builds LineUpDetailEditorialDataViewModel instances. The constructor receives a
 * SavedStateHandle, and the session, garage and event managers are then assigned to fields
 * inherited from BaseViewModel. Each get call queries all four providers again and returns a new
 * view model.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data;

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
public final class LineUpDetailEditorialDataViewModel_Factory implements Factory<LineUpDetailEditorialDataViewModel> {
  // Feeds the constructor; the other three providers are used only for field injection after
  // construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public LineUpDetailEditorialDataViewModel_Factory(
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
  public LineUpDetailEditorialDataViewModel get() {
    // The managers are assigned after the constructor returns, so the constructor cannot rely on
    // them.
    LineUpDetailEditorialDataViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is fetched before get runs.
  public static LineUpDetailEditorialDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new LineUpDetailEditorialDataViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  // Produces a view model whose manager fields are not yet set, so the caller has to inject them
  // as get does.
  public static LineUpDetailEditorialDataViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LineUpDetailEditorialDataViewModel(savedStateHandle);
  }
}
