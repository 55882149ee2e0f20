package unnamed;

import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SelectVehicleKeyFactoryHolder {
  public static final ConnectedChargerSelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConnectedChargerSelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
}
