package unnamed;

import it.renrodex.myferrari.activity.for_me.staff.StaffViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class StaffInstanceHolder {
  public static final StaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new StaffViewModel_HiltModules_KeyModule_ProvideFactory();
}
