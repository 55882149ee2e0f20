package unnamed;

import it.renrodex.myferrari.activity.for_me.laptime.detail.LaptimeDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LaptimeDetailInstanceHolder {
  public static final LaptimeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LaptimeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
