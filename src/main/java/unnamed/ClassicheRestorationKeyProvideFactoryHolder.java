package unnamed;

import it.renrodex.myferrari.activity.car.classiche_restoration.ClassicheRestorationDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class ClassicheRestorationKeyProvideFactoryHolder {
  public static final ClassicheRestorationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new ClassicheRestorationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
