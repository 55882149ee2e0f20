/*
 * Factory for SomeDataViewModel's key-set entry. Both get() and provide() return
 * KeyModule.provide()'s constant, and create() returns a shared INSTANCE from a holder class.
 */
package it.renrodex.myferrari.activity.profile.some_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SomeDataKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SomeDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SomeDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SomeDataKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SomeDataViewModel_HiltModules.KeyModule.provide();
  }
}
