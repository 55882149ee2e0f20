/*
 * Supplies the key-set entry for CarManualsViewModel. get and the static provide both delegate to
 * CarManualsViewModel_HiltModules.KeyModule.provide, so the value is always true.
 */
package it.renrodex.myferrari.activity.manuals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CarManualsProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarManualsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static CarManualsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in CarManualsProvideFactoryHolder rather than building a new
    // factory on each call.
    return CarManualsProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarManualsViewModel_HiltModules.KeyModule.provide();
  }
}
