/*
 * Factory for YourDataViewModel's key-set entry. get and provide both forward to
 * KeyModule.provide, and create returns the instance held in YourDataKeyFactoryHolder.INSTANCE
 * rather than building a new one.
 */
package it.renrodex.myferrari.fragment.profile.your_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.YourDataKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YourDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YourDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YourDataKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourDataViewModel_HiltModules.KeyModule.provide();
  }
}
