/*
 * Builds EnquiryChooseLineUpViewModel for Dagger in two stages: constructor injection of a
 * SavedStateHandle and a ContentRepository, then field injection of three manager fields through
 * BaseViewModel_MembersInjector. The providers are stored on creation and called only in get. Each
 * get call asks all five providers again, so whether objects are shared depends on what each
 * provider wraps.
 */
package it.renrodex.myferrari.activity.enquiries.choose_line_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.ContentRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnquiryChooseLineUpViewModel_Factory implements Factory<EnquiryChooseLineUpViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the only repository this view model receives through its constructor.
   */
  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EnquiryChooseLineUpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EnquiryChooseLineUpViewModel get() {
    // Both constructor arguments are resolved before the instance exists. If either provider
    // throws, no field injection takes place.
    EnquiryChooseLineUpViewModel instance = newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get());
    // Has to run after construction because it writes into the finished instance. So the manager
    // fields are not yet set by this path while the constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that wraps the five providers without calling any of them.
   */
  public static EnquiryChooseLineUpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EnquiryChooseLineUpViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Runs only the constructor; this path does no manager field injection.
   */
  public static EnquiryChooseLineUpViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository) {
    return new EnquiryChooseLineUpViewModel(savedStateHandle, contentRepository);
  }
}
