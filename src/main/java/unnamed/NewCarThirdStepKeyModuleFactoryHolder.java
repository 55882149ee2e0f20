package unnamed;

import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewCarThirdStepKeyModuleFactoryHolder {
  public static final NewCarThirdStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewCarThirdStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
