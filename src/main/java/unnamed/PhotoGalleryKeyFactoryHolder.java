package unnamed;

import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class PhotoGalleryKeyFactoryHolder {
  public static final PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
}
