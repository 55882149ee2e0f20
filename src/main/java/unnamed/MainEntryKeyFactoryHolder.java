package unnamed;

import it.renrodex.myferrari.compose.ui.init.screen.mainEntry.MainEntryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class MainEntryKeyFactoryHolder {
  public static final MainEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new MainEntryViewModel_HiltModules_KeyModule_ProvideFactory();
}
