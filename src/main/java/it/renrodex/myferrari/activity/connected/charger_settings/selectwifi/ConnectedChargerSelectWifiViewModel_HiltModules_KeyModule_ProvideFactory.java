/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both forward to
 * KeyModule.provide, so every call yields true. create does not make a new factory; it returns the
 * shared object held in SelectWifiKeyFactoryHolder.INSTANCE.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SelectWifiKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class ConnectedChargerSelectWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectedChargerSelectWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectWifiKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedChargerSelectWifiViewModel_HiltModules.KeyModule.provide();
  }
}
