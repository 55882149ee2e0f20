package unnamed;

import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CapsuleSelectionKeyProvideHolder {
  public static final CapsuleSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CapsuleSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
