package unnamed;

import it.renrodex.myferrari.activity.for_me.laptime.LaptimeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LaptimeKeyModuleProvideFactoryHolder {
  public static final LaptimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LaptimeViewModel_HiltModules_KeyModule_ProvideFactory();
}
