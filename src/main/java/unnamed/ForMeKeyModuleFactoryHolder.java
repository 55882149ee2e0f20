package unnamed;

import it.renrodex.myferrari.fragment.home.events.ForMeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ForMeKeyModuleFactoryHolder {
  public static final ForMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ForMeViewModel_HiltModules_KeyModule_ProvideFactory();
}
