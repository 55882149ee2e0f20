/*
 * Dagger factory for KeyModule's key-set entry. Both get() and provide() forward to
 * KeyModule.provide, so each call yields true. create does not build a new factory; it returns the
 * shared object held in SelectVehicleKeyFactoryHolder.INSTANCE.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SelectVehicleKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class ConnectedChargerSelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectedChargerSelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return SelectVehicleKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedChargerSelectVehicleViewModel_HiltModules.KeyModule.provide();
  }
}
