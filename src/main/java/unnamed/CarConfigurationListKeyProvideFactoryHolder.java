package unnamed;

import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarConfigurationListKeyProvideFactoryHolder {
  public static final CarConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory();
}
