package unnamed;

import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CustomerServiceKeyModuleFactoryHolder {
  public static final CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CustomerServiceViewModel_HiltModules_KeyModule_ProvideFactory();
}
