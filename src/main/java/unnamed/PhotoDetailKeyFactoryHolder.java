package unnamed;

import it.renrodex.myferrari.activity.car.gallery.PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class PhotoDetailKeyFactoryHolder {
  public static final PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
