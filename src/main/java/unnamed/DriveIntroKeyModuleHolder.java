package unnamed;

import it.renrodex.myferrari.activity.drives.intro.DriveIntroViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveIntroKeyModuleHolder {
  public static final DriveIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveIntroViewModel_HiltModules_KeyModule_ProvideFactory();
}
