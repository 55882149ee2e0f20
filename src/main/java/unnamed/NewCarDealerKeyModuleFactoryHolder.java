package unnamed;

import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewCarDealerKeyModuleFactoryHolder {
  public static final NewCarDealerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewCarDealerViewModel_HiltModules_KeyModule_ProvideFactory();
}
