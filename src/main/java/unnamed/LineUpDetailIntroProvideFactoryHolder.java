package unnamed;

import it.renrodex.myferrari.fragment.line_up_detail.intro.LineUpDetailIntroViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LineUpDetailIntroProvideFactoryHolder {
  public static final LineUpDetailIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpDetailIntroViewModel_HiltModules_KeyModule_ProvideFactory();
}
