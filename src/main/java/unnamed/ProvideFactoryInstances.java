package unnamed;

import it.renrodex.myferrari.fragment.car.configurations.CarConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance of each key-module factory that its create() returns; the factories keep no
 * state.
 */
public final class ProvideFactoryInstances {
  public static final CarConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory carConfigurationsKeyModuleProvideFactory =
      new CarConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory();
}
