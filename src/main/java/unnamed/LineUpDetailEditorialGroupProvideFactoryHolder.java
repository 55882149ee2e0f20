package unnamed;

import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LineUpDetailEditorialGroupProvideFactoryHolder {
  public static final LineUpDetailEditorialGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpDetailEditorialGroupViewModel_HiltModules_KeyModule_ProvideFactory();
}
