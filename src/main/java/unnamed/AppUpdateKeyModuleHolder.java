package unnamed;

import it.renrodex.myferrari.activity.app.update.AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class AppUpdateKeyModuleHolder {
  public static final AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
}
