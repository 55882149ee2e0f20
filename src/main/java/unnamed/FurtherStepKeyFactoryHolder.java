package unnamed;

import it.renrodex.myferrari.compose.ui.init.screen.furtherStep.FurtherStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class FurtherStepKeyFactoryHolder {
  public static final FurtherStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new FurtherStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
