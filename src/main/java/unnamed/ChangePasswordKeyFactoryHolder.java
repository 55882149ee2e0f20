package unnamed;

import it.renrodex.myferrari.activity.profile.settings.change_password.SettingsChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ChangePasswordKeyFactoryHolder {
  public static final SettingsChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new SettingsChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
