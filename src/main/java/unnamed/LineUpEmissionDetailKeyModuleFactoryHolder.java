package unnamed;

import it.renrodex.myferrari.activity.universe.line_up.emission.LineUpEmissionDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LineUpEmissionDetailKeyModuleFactoryHolder {
  public static final LineUpEmissionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpEmissionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
