package unnamed;

import it.renrodex.myferrari.fragment.dialog.exclusive.ExclusiveViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ExclusiveKeyModuleFactoryHolder {
  public static final ExclusiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ExclusiveViewModel_HiltModules_KeyModule_ProvideFactory();
}
