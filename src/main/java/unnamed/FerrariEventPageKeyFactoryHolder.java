package unnamed;

import it.renrodex.myferrari.fragment.event_list.FerrariEventPageViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class FerrariEventPageKeyFactoryHolder {
  public static final FerrariEventPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new FerrariEventPageViewModel_HiltModules_KeyModule_ProvideFactory();
}
