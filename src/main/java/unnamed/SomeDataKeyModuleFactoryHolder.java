package unnamed;

import it.renrodex.myferrari.activity.profile.some_data.SomeDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class SomeDataKeyModuleFactoryHolder {
  public static final SomeDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new SomeDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
