package unnamed;

import it.renrodex.myferrari.compose.ui.init.screen.consent.ConsentViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConsentKeyModuleFactoryHolder {
  public static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
}
