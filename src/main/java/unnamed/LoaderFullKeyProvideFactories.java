package unnamed;

import it.renrodex.myferrari.fragment.loader.LoaderFullViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LoaderFullKeyProvideFactories {
  public static final LoaderFullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LoaderFullViewModel_HiltModules_KeyModule_ProvideFactory();
}
