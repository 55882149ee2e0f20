package unnamed;

import it.renrodex.myferrari.fragment.line_up_detail.cover.LineUpDetailCoverPlayerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CoverProvideFactoryHolder {
  public static final LineUpDetailCoverPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpDetailCoverPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
}
