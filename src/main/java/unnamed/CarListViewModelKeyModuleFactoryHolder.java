package unnamed;

import it.renrodex.myferrari.activity.car.list.CarListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarListViewModelKeyModuleFactoryHolder {
  public static final CarListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarListViewModel_HiltModules_KeyModule_ProvideFactory();
}
