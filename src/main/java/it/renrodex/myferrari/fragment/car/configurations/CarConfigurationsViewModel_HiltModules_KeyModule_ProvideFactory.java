/*
 * Exposes `KeyModule.provide` as a `Boolean` factory, so the key set entry for
 * `CarConfigurationsViewModel` can be supplied like any other binding. `create` returns a shared
 * instance held in `ProvideFactoryInstances` instead of allocating a new one, since the factory
 * has no fields.
 */
package it.renrodex.myferrari.fragment.car.configurations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideFactoryInstances;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates on each call, and `KeyModule.provide` always returns `true`.
    return provide();
  }

  public static CarConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryInstances.carConfigurationsKeyModuleProvideFactory;
  }

  public static boolean provide() {
    return CarConfigurationsViewModel_HiltModules.KeyModule.provide();
  }
}
