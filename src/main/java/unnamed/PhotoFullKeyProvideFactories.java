package unnamed;

import it.renrodex.myferrari.fragment.photo.PhotoFullViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class PhotoFullKeyProvideFactories {
  public static final PhotoFullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new PhotoFullViewModel_HiltModules_KeyModule_ProvideFactory();
}
