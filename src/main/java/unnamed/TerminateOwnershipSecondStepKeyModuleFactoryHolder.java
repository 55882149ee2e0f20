package unnamed;

import it.renrodex.myferrari.activity.car.terminate_ownership.step_second.TerminateOwnershipSecondStepViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class TerminateOwnershipSecondStepKeyModuleFactoryHolder {
  public static final TerminateOwnershipSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new TerminateOwnershipSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
}
