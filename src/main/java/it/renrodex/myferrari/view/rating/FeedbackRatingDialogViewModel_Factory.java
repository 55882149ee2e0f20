/*
 * Builds a FeedbackRatingDialogViewModel in two stages: the static newInstance calls its
 * constructor with a SavedStateHandle and a CoreRepository, then get() hands the session, garage
 * and event managers to BaseViewModel_MembersInjector. All five dependencies are held as Providers
 * and are resolved only inside get(), not at construction. As a result, the factory can be wired
 * before any dependency is available, and every get() call asks each Provider for a value again.
 * create and the public constructor wire the factory in the same way.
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
public final class FeedbackRatingDialogViewModel_Factory implements Factory<FeedbackRatingDialogViewModel> {
  /**
   * The five Providers are fixed at construction. The first two feed the view model's constructor
   * and the last three feed member injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public FeedbackRatingDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public FeedbackRatingDialogViewModel get() {
    // Constructor arguments are resolved first, and the managers are passed in only after the
    // constructor has returned, so the view model's constructor cannot rely on them.
    FeedbackRatingDialogViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static FeedbackRatingDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new FeedbackRatingDialogViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Builds the view model without the three managers, so a caller that uses this directly must
   * inject them afterwards, as get() does.
   */
  public static FeedbackRatingDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository) {
    return new FeedbackRatingDialogViewModel(savedStateHandle, coreRepository);
  }
}
