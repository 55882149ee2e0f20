package unnamed;

import it.renrodex.myferrari.activity.connected.charger.ChargerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ChargerProvideFactoryHolder {
  public static final ChargerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ChargerViewModel_HiltModules_KeyModule_ProvideFactory();
}
