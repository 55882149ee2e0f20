package unnamed;

import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class HobbiesProvideFactoryHolder {
  public static final HobbiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new HobbiesViewModel_HiltModules_KeyModule_ProvideFactory();
}
