package unnamed;

import it.renrodex.myferrari.activity.drives.share.export.DriveShareExportViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveShareExportProvideFactoryInstanceHolder {
  public static final DriveShareExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveShareExportViewModel_HiltModules_KeyModule_ProvideFactory();
}
