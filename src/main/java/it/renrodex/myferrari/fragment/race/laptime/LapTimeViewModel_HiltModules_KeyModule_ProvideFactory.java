/*
 * Supplies KeyModule's true marker as a Factory. get and provide both forward to
 * LapTimeViewModel_HiltModules.KeyModule.provide, so the factory holds no state and one shared
 * instance serves all callers.
 */
package it.renrodex.myferrari.fragment.race.laptime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LapTimeKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LapTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back the shared instance held by LapTimeKeyModuleFactoryHolder instead of making a new factory
  // on each call.
  public static LapTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LapTimeKeyModuleFactoryHolder.INSTANCE;
  }

  // Lets callers read the value without a factory object; it always returns true.
  public static boolean provide() {
    return LapTimeViewModel_HiltModules.KeyModule.provide();
  }
}
