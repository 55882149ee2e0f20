/*
 * Builds EnquiryChooseViewModel instances in two steps. get() first calls the one-argument
 * constructor with the SavedStateHandle. It then hands the session, garage and event managers to
 * BaseViewModel_MembersInjector. Because the managers arrive only after the constructor returns,
 * the constructor body cannot rely on them. create() wraps four providers in a new factory, and
 * newInstance() is the bare constructor call.
 */
package it.renrodex.myferrari.activity.enquiries.choose;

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
public final class EnquiryChooseViewModel_Factory implements Factory<EnquiryChooseViewModel> {
  /**
   * Providers are held rather than values, so each get() resolves every one of them afresh.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> eventManagerProvider;

  public EnquiryChooseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EnquiryChooseViewModel get() {
    // The instance must exist before the manager injection below can write into it.
    EnquiryChooseViewModel instance = newInstance(savedStateHandleProvider.get());
    // Same session, garage, event order as EnquiryChooseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    return instance;
  }

  public static EnquiryChooseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> eventManagerProvider) {
    return new EnquiryChooseViewModel_Factory(savedStateHandleProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
  }

  /**
   * Does only the constructor call; get() adds the manager injection on top of it.
   */
  public static EnquiryChooseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EnquiryChooseViewModel(savedStateHandle);
  }
}
