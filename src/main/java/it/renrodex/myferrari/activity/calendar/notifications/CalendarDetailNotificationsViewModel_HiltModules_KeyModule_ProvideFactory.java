/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the key-set entry of
 * CalendarDetailNotificationsViewModel. get forwards to the static provide, which forwards to the
 * module and returns true.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CalendarDetailKeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CalendarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarDetailNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the instance stored in the holder's INSTANCE field rather than allocating a new
    // factory on each call.
    return CalendarDetailKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarDetailNotificationsViewModel_HiltModules.KeyModule.provide();
  }
}
