package unnamed;

import it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LineUpDetailKeyFactoryHolder {
  public static final LineUpDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
