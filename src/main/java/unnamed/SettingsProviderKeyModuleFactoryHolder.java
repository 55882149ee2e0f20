package unnamed;

import it.renrodex.myferrari.activity.profile.settings.provider.SettingsProviderViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SettingsProviderKeyModuleFactoryHolder {
  public static final SettingsProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new SettingsProviderViewModel_HiltModules_KeyModule_ProvideFactory();
}
