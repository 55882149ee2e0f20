/*
 * Builds a RatingDialogViewModel by first calling its constructor through the static newInstance
 * with a SavedStateHandle and a CoreRepository. get() then sets the session, garage and event
 * managers via BaseViewModel_MembersInjector. The five dependencies stay as Providers until get()
 * runs, so the factory can exist before they do, and each call obtains fresh values from them. The
 * static create builds the same object as the constructor.
 */
package it.renrodex.myferrari.view.rating;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingDialogViewModel_Factory implements Factory<RatingDialogViewModel> {
  /**
   * All five Providers are fixed at construction: two are used for the constructor and three for
   * member injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public RatingDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public RatingDialogViewModel get() {
    // The managers are injected only after construction, so they are not yet available inside
    // RatingDialogViewModel's constructor.
    RatingDialogViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static RatingDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new RatingDialogViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model without its managers; anything calling this instead of get() has to
   * inject them itself.
   */
  public static RatingDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new RatingDialogViewModel(savedStateHandle, coreRepository);
  }
}
