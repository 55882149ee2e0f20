package unnamed;

import it.renrodex.myferrari.view.rating.RatingDialogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class RatingKeyModuleFactoryHolder {
  public static final RatingDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new RatingDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
