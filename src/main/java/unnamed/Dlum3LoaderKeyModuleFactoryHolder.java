package unnamed;

import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class Dlum3LoaderKeyModuleFactoryHolder {
  public static final Dlum3LoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new Dlum3LoaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
