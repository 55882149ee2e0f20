package unnamed;

import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CircuitDetailKeyModuleHolder {
  public static final CircuitDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CircuitDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
