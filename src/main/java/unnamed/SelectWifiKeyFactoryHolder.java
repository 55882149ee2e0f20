package unnamed;

import it.renrodex.myferrari.activity.connected.charger_settings.selectwifi.ConnectedChargerSelectWifiViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SelectWifiKeyFactoryHolder {
  public static final ConnectedChargerSelectWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConnectedChargerSelectWifiViewModel_HiltModules_KeyModule_ProvideFactory();
}
