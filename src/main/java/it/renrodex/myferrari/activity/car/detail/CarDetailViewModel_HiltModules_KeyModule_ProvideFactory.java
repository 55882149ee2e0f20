/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry for CarDetailViewModel can
 * be requested like any other binding; get() boxes the constant true that provide() returns.
 */
package it.renrodex.myferrari.activity.car.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarDetailProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance held in CarDetailProvideFactoryHolder.INSTANCE instead of creating
   * a new factory.
   */
  public static CarDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CarDetailProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarDetailViewModel_HiltModules.KeyModule.provide();
  }
}
