/*
 * Builds ProfileNotificationsViewModel instances. The constructor receives a SavedStateHandle and
 * a CoreRepository. The session, garage and event managers declared on the base view model are
 * then set through BaseViewModel_MembersInjector. Each get() queries all five providers again and
 * returns a new view model.
 */
package it.renrodex.myferrari.activity.profile.notifications;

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
public final class ProfileNotificationsViewModel_Factory implements Factory<ProfileNotificationsViewModel> {
   public final Provider<SavedStateHandle> savedStateHandleProvider;

   public final Provider<CoreRepository> coreRepositoryProvider;

   public final Provider<ISessionManager> sessionManagerProvider;

   public final Provider<IGarageManager> garageManagerProvider;

   public final Provider<IEventManager> eventManagerProvider;

   public ProfileNotificationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
   public ProfileNotificationsViewModel get() {
      // Two of the five providers go to the constructor; the other three fill base-class fields
      // afterwards, so this factory has not yet set those fields while the constructor runs.
      ProfileNotificationsViewModel instance = newInstance(savedStateHandleProvider.get(), coreRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
      // One IEventManager provider serves here, and there is no constructor-level event manager,
      // unlike NewsletterLegalViewModel_Factory.
      BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
      return instance;
   }

   /**
    * Only stores the providers; none is queried until get().
    */
   public static ProfileNotificationsViewModel_Factory create(
           Provider<SavedStateHandle> savedStateHandleProvider,
           Provider<CoreRepository> coreRepositoryProvider,
           Provider<ISessionManager> sessionManagerProvider,
           Provider<IGarageManager> garageManagerProvider,
           Provider<IEventManager> eventManagerProvider) {
      return new ProfileNotificationsViewModel_Factory(savedStateHandleProvider, coreRepositoryProvider, sessionManagerProvider, garageManagerProvider, eventManagerProvider);
   }

   /**
    * Runs only the constructor; the result has none of the three base-class managers injected.
    */
   public static ProfileNotificationsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                           CoreRepository coreRepository) {
      return new ProfileNotificationsViewModel(savedStateHandle, coreRepository);
   }
}
