package unnamed;

import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarMaintenanceListViewModelKeyModuleFactoryHolder {
  public static final CarMaintenanceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarMaintenanceListViewModel_HiltModules_KeyModule_ProvideFactory();
}
