/*
 * Builds a ConsentManagementViewModel in two stages: the constructor receives the saved state
 * handle, both repositories and a concrete EventManager, then the base view model's session,
 * garage and event manager fields are set through BaseViewModel_MembersInjector. Each get()
 * queries every provider again and returns a new view model. The factory holds seven providers,
 * two of them for event managers. The static create() builds the factory, and newInstance() builds
 * a view model without the injection step.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import it.renrodex.myferrari.core.manager.EventManager;
import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.repository.CoreRepository;
import it.renrodex.myferrari.core.repository.IdentifiersRepository;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementViewModel_Factory implements Factory<ConsentManagementViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  /**
   * Supplies the concrete EventManager passed to the constructor; it is separate from
   * iEventManagerProvider because the two are requested by different types.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  /**
   * Supplies the interface-typed event manager for the base class field; whether it yields the
   * same object as eventManagerProvider depends on the bindings, not on this class.
   */
  public final Provider<IEventManager> iEventManagerProvider;

  public ConsentManagementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.identifiersRepositoryProvider = identifiersRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.garageManagerProvider = garageManagerProvider;
    this.iEventManagerProvider = iEventManagerProvider;
  }

  @Override
  public ConsentManagementViewModel get() {
    // The argument order must match the constructor: saved state handle, core repository,
    // identifiers repository, event manager.
    ConsentManagementViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get(), eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    // Uses iEventManagerProvider rather than eventManagerProvider, so the base field receives the
    // IEventManager binding.
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  public static ConsentManagementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<EventManager> eventManagerProvider, Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new ConsentManagementViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, identifiersRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * Only calls the constructor; the three base manager fields are filled afterwards by get() or by
   * the members injector.
   */
  public static ConsentManagementViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IdentifiersRepository identifiersRepository,
      EventManager eventManager) {
    return new ConsentManagementViewModel(savedStateHandle, coreRepository, identifiersRepository, eventManager);
  }
}
