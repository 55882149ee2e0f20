package unnamed;

import it.renrodex.myferrari.activity.profile.settings.consents.SettingsConsentsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SettingsConsentsKeyModuleFactoryHolder {
  public static final SettingsConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new SettingsConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
}
