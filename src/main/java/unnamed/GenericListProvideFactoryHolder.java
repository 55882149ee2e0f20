package unnamed;

import it.renrodex.myferrari.activity.generic_list.GenericListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class GenericListProvideFactoryHolder {
  public static final GenericListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new GenericListViewModel_HiltModules_KeyModule_ProvideFactory();
}
