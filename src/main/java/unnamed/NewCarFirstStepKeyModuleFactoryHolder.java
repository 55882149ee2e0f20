package unnamed;

import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewCarFirstStepKeyModuleFactoryHolder {
  public static final NewCarFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewCarFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
