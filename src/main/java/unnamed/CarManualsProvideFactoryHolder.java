package unnamed;

import it.renrodex.myferrari.activity.manuals.CarManualsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarManualsProvideFactoryHolder {
  public static final CarManualsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarManualsViewModel_HiltModules_KeyModule_ProvideFactory();
}
