package unnamed;

import it.renrodex.myferrari.activity.drives.tags.DriveTagsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveTagsKeyFactoryHolder {
  public static final DriveTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveTagsViewModel_HiltModules_KeyModule_ProvideFactory();
}
