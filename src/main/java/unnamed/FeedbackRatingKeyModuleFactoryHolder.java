package unnamed;

import it.renrodex.myferrari.view.rating.FeedbackRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class FeedbackRatingKeyModuleFactoryHolder {
  public static final FeedbackRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new FeedbackRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
