/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, and provide forwards to KeyModule.provide, so every call yields true.
 */
package it.renrodex.myferrari.activity.configurations.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigurationDetailKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfigurationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE from ConfigurationDetailKeyModuleFactoryHolder instead of a new
    // object, because this factory keeps no state.
    return ConfigurationDetailKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurationDetailViewModel_HiltModules.KeyModule.provide();
  }
}
