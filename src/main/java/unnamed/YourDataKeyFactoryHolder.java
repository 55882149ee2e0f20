package unnamed;

import it.renrodex.myferrari.fragment.profile.your_data.YourDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class YourDataKeyFactoryHolder {
  public static final YourDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new YourDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
