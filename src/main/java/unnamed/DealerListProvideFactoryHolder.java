package unnamed;

import it.renrodex.myferrari.activity.dealer.list.DealerListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DealerListProvideFactoryHolder {
  public static final DealerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DealerListViewModel_HiltModules_KeyModule_ProvideFactory();
}
