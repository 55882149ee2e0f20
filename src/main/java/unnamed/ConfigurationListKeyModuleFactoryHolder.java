package unnamed;

import it.renrodex.myferrari.activity.configurations.list.ConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConfigurationListKeyModuleFactoryHolder {
  public static final ConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory();
}
