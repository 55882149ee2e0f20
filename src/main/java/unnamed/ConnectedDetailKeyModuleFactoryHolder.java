package unnamed;

import it.renrodex.myferrari.activity.connected.detail.ConnectedDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConnectedDetailKeyModuleFactoryHolder {
  public static final ConnectedDetailViewModel_HiltModules_KeyModule_ProvideFactory instance =
      new ConnectedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
