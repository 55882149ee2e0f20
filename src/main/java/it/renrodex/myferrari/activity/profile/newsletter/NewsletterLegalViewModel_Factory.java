/*
 * Builds NewsletterLegalViewModel instances for Dagger in two steps. First comes constructor
 * injection with a SavedStateHandle, CoreRepository, IdentifiersRepository and EventManager. Then
 * the session, garage and event managers declared on the base view model are set through
 * BaseViewModel_MembersInjector. The seven providers are fixed at construction and queried again
 * on every get(), so each call returns a new view model. create() and newInstance() are static
 * entry points for wiring code that wants the factory or a bare constructor call.
 */
package it.renrodex.myferrari.activity.profile.newsletter;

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
@QualifierMetadata({})
@DaggerGenerated
public final class NewsletterLegalViewModel_Factory implements Factory<NewsletterLegalViewModel> {
   public final Provider<SavedStateHandle> savedStateHandleProvider;

   public final Provider<CoreRepository> coreRepositoryProvider;

   public final Provider<IdentifiersRepository> identifiersRepositoryProvider;

   // Supplies the concrete EventManager passed to the constructor; it is a separate provider from
   // iEventManagerProvider, which fills the base class's IEventManager field.
   public final Provider<EventManager> eventManagerProvider;

   public final Provider<ISessionManager> sessionManagerProvider;

   public final Provider<IGarageManager> garageManagerProvider;

   public final Provider<IEventManager> iEventManagerProvider;

   public NewsletterLegalViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
   public NewsletterLegalViewModel get() {
      // Of the seven providers, four feed the constructor here; the other three are used only
      // after the object exists.
      NewsletterLegalViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get(), identifiersRepositoryProvider.get(), eventManagerProvider.get());
      // Base-class fields are set only after the constructor returns, so this factory has not yet
      // set these managers while the constructor runs.
      BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
      BaseViewModel_MembersInjector.injectEventManager(instance, iEventManagerProvider.get());
      return instance;
   }

   // Only stores the providers; nothing is requested from them until get() is called.
   public static NewsletterLegalViewModel_Factory create(
           Provider<SavedStateHandle> savedStateHandleProvider,
           Provider<CoreRepository> coreRepositoryProvider,
           Provider<IdentifiersRepository> identifiersRepositoryProvider,
           Provider<EventManager> eventManagerProvider,
           Provider<ISessionManager> sessionManagerProvider,
           Provider<IGarageManager> garageManagerProvider,
           Provider<IEventManager> iEventManagerProvider) {
      return new NewsletterLegalViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, identifiersRepositoryProvider, eventManagerProvider, sessionManagerProvider, garageManagerProvider, iEventManagerProvider);
   }

   // Runs only the constructor; a view model made here has none of the three base-class managers
   // injected.
   public static NewsletterLegalViewModel newInstance(SavedStateHandle savedStateHandle,
                                                      CoreRepository coreRepository,
                                                      IdentifiersRepository identifiersRepository,
                                                      EventManager eventManager) {
      return new NewsletterLegalViewModel(savedStateHandle, coreRepository, identifiersRepository, eventManager);
   }
}
