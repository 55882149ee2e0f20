/*
 * Factory for the KeySet entry of CarConfigurationListViewModel. It has no dependencies, and each
 * call defers to KeyModule.provide, which always yields true.
 */
package it.renrodex.myferrari.activity.car.configuration_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarConfigurationListKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the shared INSTANCE from CarConfigurationListKeyProvideFactoryHolder. The factory
    // holds no state, so one copy serves all callers.
    return CarConfigurationListKeyProvideFactoryHolder.INSTANCE;
  }

  /**
   * Static route to the module method, usable without a factory instance.
   */
  public static boolean provide() {
    return CarConfigurationListViewModel_HiltModules.KeyModule.provide();
  }
}
