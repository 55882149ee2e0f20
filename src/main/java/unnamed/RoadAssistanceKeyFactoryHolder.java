package unnamed;

import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class RoadAssistanceKeyFactoryHolder {
  public static final RoadAssistanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new RoadAssistanceViewModel_HiltModules_KeyModule_ProvideFactory();
}
