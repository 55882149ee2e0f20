/*
 * Dagger factory for KeyModule's key-set entry. get() delegates to the static provide, which
 * returns KeyModule.provide(), that is true. The qualifier metadata ties the value to
 * HiltViewModelMap.KeySet.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ExclusiveKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExclusiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExclusiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in ExclusiveKeyModuleFactoryHolder instead of building a new
    // factory.
    return ExclusiveKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExclusiveViewModel_HiltModules.KeyModule.provide();
  }
}
