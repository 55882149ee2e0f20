package unnamed;

import it.renrodex.myferrari.fragment.line_up_detail.editorial_data.LineUpDetailEditorialDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class EditorialDataProvideFactoryHolder {
  public static final LineUpDetailEditorialDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LineUpDetailEditorialDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
