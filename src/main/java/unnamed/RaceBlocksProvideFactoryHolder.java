package unnamed;

import it.renrodex.myferrari.activity.for_me.RaceBlocksViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class RaceBlocksProvideFactoryHolder {
  public static final RaceBlocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new RaceBlocksViewModel_HiltModules_KeyModule_ProvideFactory();
}
