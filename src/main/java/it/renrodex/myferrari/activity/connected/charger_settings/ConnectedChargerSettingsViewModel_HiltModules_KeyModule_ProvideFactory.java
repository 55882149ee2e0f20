/*
 * Supplies the settings KeyModule flag to Dagger as a Boolean. Both get() and the static provide()
 * delegate to KeyModule.provide(), so the value is always true.
 */
package it.renrodex.myferrari.activity.connected.charger_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectedChargerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static ConnectedChargerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedChargerSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on first use, so INSTANCE is created lazily, and JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final ConnectedChargerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectedChargerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
