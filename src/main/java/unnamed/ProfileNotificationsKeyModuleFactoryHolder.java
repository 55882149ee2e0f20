package unnamed;

import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ProfileNotificationsKeyModuleFactoryHolder {
  public static final ProfileNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ProfileNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
}
