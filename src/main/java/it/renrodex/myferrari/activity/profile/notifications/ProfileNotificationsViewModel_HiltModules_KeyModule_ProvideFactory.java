/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the constant it returns, and
 * create() returns the INSTANCE held by ProfileNotificationsKeyModuleFactoryHolder rather than a
 * new factory.
 */
package it.renrodex.myferrari.activity.profile.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProfileNotificationsKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static ProfileNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ProfileNotificationsKeyModuleFactoryHolder.INSTANCE;
   }

   public static boolean provide() {
      return ProfileNotificationsViewModel_HiltModules.KeyModule.provide();
   }
}
