package unnamed;

import it.renrodex.myferrari.activity.car.gallery.YourGalleryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class YourGalleryKeyProvideFactoryHolder {
  public static final YourGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new YourGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
}
