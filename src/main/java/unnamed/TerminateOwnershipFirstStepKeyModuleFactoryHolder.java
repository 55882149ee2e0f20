package unnamed;

import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipFirstStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class TerminateOwnershipFirstStepKeyModuleFactoryHolder {
  public static final TerminateOwnershipFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new TerminateOwnershipFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
