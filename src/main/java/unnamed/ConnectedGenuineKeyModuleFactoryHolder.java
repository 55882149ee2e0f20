package unnamed;

import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConnectedGenuineKeyModuleFactoryHolder {
  public static final ConnectedGenuineViewModel_HiltModules_KeyModule_ProvideFactory instance =
      new ConnectedGenuineViewModel_HiltModules_KeyModule_ProvideFactory();
}
