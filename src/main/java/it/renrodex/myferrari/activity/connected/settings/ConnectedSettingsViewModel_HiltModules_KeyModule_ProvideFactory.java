/*
 * Supplies the boolean for ConnectedSettingsViewModel's key-set entry. Both get() and the static
 * provide() delegate to KeyModule.provide(), which returns true, so get() yields Boolean.TRUE on
 * every call. The factory has no fields and takes no providers, which is why a single instance can
 * serve every caller.
 */
package it.renrodex.myferrari.activity.connected.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConnectedSettingsKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance from ConnectedSettingsKeyModuleFactoryHolder instead of allocating one, since
   * the factory holds no state.
   */
  public static ConnectedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ConnectedSettingsKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedSettingsViewModel_HiltModules.KeyModule.provide();
  }
}
