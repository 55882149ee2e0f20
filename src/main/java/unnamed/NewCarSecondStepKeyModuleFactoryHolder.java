package unnamed;

import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewCarSecondStepKeyModuleFactoryHolder {
  public static final NewCarSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewCarSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
