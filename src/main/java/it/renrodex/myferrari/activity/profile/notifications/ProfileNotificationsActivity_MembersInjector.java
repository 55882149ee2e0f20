/*
 * Fills the sessionManager field of a ProfileNotificationsActivity from a single ISessionManager
 * provider. injectMembers asks the provider once per call and hands the write to the static
 * injectSessionManager. Other wiring code can also call that method with a value it already has.
 */
package it.renrodex.myferrari.activity.profile.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileNotificationsActivity_MembersInjector implements MembersInjector<ProfileNotificationsActivity> {
   public final Provider<ISessionManager> sessionManagerProvider;

   public ProfileNotificationsActivity_MembersInjector(
           Provider<ISessionManager> sessionManagerProvider) {
      this.sessionManagerProvider = sessionManagerProvider;
   }

   public static MembersInjector<ProfileNotificationsActivity> create(
           Provider<ISessionManager> sessionManagerProvider) {
      return new ProfileNotificationsActivity_MembersInjector(sessionManagerProvider);
   }

   @Override
   public void injectMembers(ProfileNotificationsActivity instance) {
      injectSessionManager(instance, sessionManagerProvider.get());
   }

   /**
    * Writes the field directly, so that field must stay accessible from this package; the
    * annotation records which field this method targets.
    */
   @InjectedFieldSignature("it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsActivity.sessionManager")
   public static void injectSessionManager(ProfileNotificationsActivity instance,
                                           ISessionManager sessionManager) {
      instance.sessionManager = sessionManager;
   }
}
