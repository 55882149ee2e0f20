package unnamed;

import it.renrodex.myferrari.fragment.home.universe.UniverseViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class UniverseKeyModuleProvideFactoryHolder {
  public static final UniverseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new UniverseViewModel_HiltModules_KeyModule_ProvideFactory();
}
