package unnamed;

import it.renrodex.myferrari.activity.car.summary.VehicleSummaryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class VehicleSummaryKeyProvideFactoryHolder {
  public static final VehicleSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new VehicleSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
