/*
 * Dagger factory for the key-set marker of ForMeCalendarListViewModel. Both get and provide
 * forward to KeyModule.provide, so the value is always true.
 */
package it.renrodex.myferrari.fragment.for_me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ForMeCalendarListKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the INSTANCE field of ForMeCalendarListKeyModuleFactoryHolder rather than
    // allocating a new factory.
    return ForMeCalendarListKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForMeCalendarListViewModel_HiltModules.KeyModule.provide();
  }
}
