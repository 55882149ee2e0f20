/*
 * Exposes the KeyModule key-set entry as a Factory of Boolean; get() and provide() both delegate
 * to ChargerViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package it.renrodex.myferrari.activity.connected.charger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ChargerProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in ChargerProvideFactoryHolder.INSTANCE rather than constructing a
    // factory per call.
    return ChargerProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargerViewModel_HiltModules.KeyModule.provide();
  }
}
