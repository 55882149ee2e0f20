package unnamed;

import it.renrodex.myferrari.activity.drives.list.DriveListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DriveListKeyModuleHolder {
  public static final DriveListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DriveListViewModel_HiltModules_KeyModule_ProvideFactory();
}
