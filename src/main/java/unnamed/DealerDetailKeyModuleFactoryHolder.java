package unnamed;

import it.renrodex.myferrari.activity.dealer.detail.DealerDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class DealerDetailKeyModuleFactoryHolder {
  public static final DealerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new DealerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
