package unnamed;

import it.renrodex.myferrari.fragment.race.circuit.CircuitItemViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CircuitItemKeyFactoryHolder {
  public static final CircuitItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CircuitItemViewModel_HiltModules_KeyModule_ProvideFactory();
}
