package unnamed;

import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DlumLoaderProvideFactoryHolder {
  public static final DlumLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DlumLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
