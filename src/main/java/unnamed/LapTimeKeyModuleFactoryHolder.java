package unnamed;

import it.renrodex.myferrari.fragment.race.laptime.LapTimeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LapTimeKeyModuleFactoryHolder {
  public static final LapTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LapTimeViewModel_HiltModules_KeyModule_ProvideFactory();
}
