package unnamed;

import it.renrodex.myferrari.compose.ui.init.ComposeInitViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ComposeInitKeyModuleFactoryHolder {
  public static final ComposeInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ComposeInitViewModel_HiltModules_KeyModule_ProvideFactory();
}
