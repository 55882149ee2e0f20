package unnamed;

import it.renrodex.myferrari.activity.car.detail.CarDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarDetailProvideFactoryHolder {
  public static final CarDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
