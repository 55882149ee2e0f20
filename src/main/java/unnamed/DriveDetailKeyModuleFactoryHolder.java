package unnamed;

import it.renrodex.myferrari.activity.drives.detail.DriveDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveDetailKeyModuleFactoryHolder {
  public static final DriveDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
