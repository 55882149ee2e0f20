/*
 * Builds HobbiesViewModel instances in two stages. Four providers supply the constructor
 * arguments, then three more fill the fields the view model inherits from its base class. get()
 * pulls from every provider on each call, so each call yields a new view model. The static create
 * and newInstance helpers build the factory or the bare object without going through get().
 */
package it.renrodex.myferrari.fragment.profile.hobbies;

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
public final class HobbiesViewModel_Factory implements Factory<HobbiesViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

  /**
   * Holds the concrete EventManager passed to the constructor. It is separate from
   * iEventManagerProvider, which feeds the base-class field typed by the interface, so the two may
   * supply different objects.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ISessionManager> sessionManagerProvider;

  public final Provider<IGarageManager> garageManagerProvider;

  public final Provider<IEventManager> iEventManagerProvider;

  public HobbiesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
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
  public HobbiesViewModel get() {
    // The constructor runs before any of the three base-class fields below are set, so code in the
    // view model's constructor sees those fields still unset.
    HobbiesViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get(), eventManagerProvider.get());
    // Each provider is read here, after construction. If one throws, the exception leaves get()
    // before the return, and the partly filled view model never reaches the caller.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
    return instance;
  }

  public static HobbiesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<IdentifiersRepository> identifiersRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IGarageManager> garageManagerProvider,
      Provider<IEventManager> iEventManagerProvider) {
    return new HobbiesViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, identifiersRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
  }

  /**
   * A plain constructor call with no field injection. A caller that uses only this gets a view
   * model whose session, garage and event manager base fields are never set by this class.
   */
  public static HobbiesViewModel newInstance(SavedStateHandle savedStateHandle,
      CoreRepository coreRepository, IdentifiersRepository identifiersRepository,
      EventManager eventManager) {
    return new HobbiesViewModel(savedStateHandle, coreRepository, identifiersRepository, eventManager);
  }
}
