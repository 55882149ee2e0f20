package unnamed;

import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConnectedSettingsKeyModuleFactoryHolder {
  public static final ConnectedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConnectedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
