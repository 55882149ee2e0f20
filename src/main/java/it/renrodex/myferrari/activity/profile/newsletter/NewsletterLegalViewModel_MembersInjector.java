/*
 * Field-injects an existing NewsletterLegalViewModel with the session, garage and event managers
 * declared on its base class, handing each write to BaseViewModel_MembersInjector. It performs the
 * same three steps that NewsletterLegalViewModel_Factory.get() runs after construction. It serves
 * code that holds an instance and a MembersInjector rather than the factory.
 */
package it.renrodex.myferrari.activity.profile.newsletter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;
import it.renrodex.myferrari.core.manager.IGarageManager;
import it.renrodex.myferrari.core.manager.ISessionManager;
import it.renrodex.myferrari.core.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsletterLegalViewModel_MembersInjector implements MembersInjector<NewsletterLegalViewModel> {
   public final Provider<ISessionManager> sessionManagerProvider;

   public final Provider<IGarageManager> garageManagerProvider;

   public final Provider<IEventManager> eventManagerProvider;

   public NewsletterLegalViewModel_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
                                                   Provider<IGarageManager> garageManagerProvider,
                                                   Provider<IEventManager> eventManagerProvider) {
      this.sessionManagerProvider = sessionManagerProvider;
      this.garageManagerProvider = garageManagerProvider;
      this.eventManagerProvider = eventManagerProvider;
   }

   /**
    * Static entry point equivalent to calling the constructor with the same three providers.
    */
   public static MembersInjector<NewsletterLegalViewModel> create(
           Provider<ISessionManager> sessionManagerProvider,
           Provider<IGarageManager> garageManagerProvider,
           Provider<IEventManager> eventManagerProvider) {
      return new NewsletterLegalViewModel_MembersInjector(sessionManagerProvider, garageManagerProvider, eventManagerProvider);
   }

   @Override
   public void injectMembers(NewsletterLegalViewModel instance) {
      // Each call asks every provider for a value again, so injecting the same instance twice can
      // replace its fields with different objects if a provider returns new ones.
      BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseViewModel_MembersInjector.injectGarageManager(instance, garageManagerProvider.get());
      BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
   }
}
