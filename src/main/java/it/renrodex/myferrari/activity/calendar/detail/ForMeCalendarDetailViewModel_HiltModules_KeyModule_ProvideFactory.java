/*
 * Wraps KeyModule.provide as a Factory<Boolean> so the graph can fill the key-set entry for
 * ForMeCalendarDetailViewModel. Both get and the static provide forward to the module method,
 * which returns true.
 */
package it.renrodex.myferrari.activity.calendar.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ForMeCalendarDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForMeCalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForMeCalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance stored in the holder's INSTANCE field instead of constructing a new
    // factory on each call.
    return ForMeCalendarDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForMeCalendarDetailViewModel_HiltModules.KeyModule.provide();
  }
}
