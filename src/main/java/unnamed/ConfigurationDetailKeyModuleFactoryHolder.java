package unnamed;

import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ConfigurationDetailKeyModuleFactoryHolder {
  public static final ConfigurationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ConfigurationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
