package unnamed;

import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveShareProvideFactoryInstanceHolder {
  public static final DriveShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveShareViewModel_HiltModules_KeyModule_ProvideFactory();
}
