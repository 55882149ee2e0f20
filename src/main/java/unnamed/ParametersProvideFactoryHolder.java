package unnamed;

import it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ParametersProvideFactoryHolder {
  public static final ConnectedParametersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConnectedParametersViewModel_HiltModules_KeyModule_ProvideFactory();
}
