package unnamed;

import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class AppMaintenanceKeyModuleHolder {
  public static final AppMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new AppMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
}
