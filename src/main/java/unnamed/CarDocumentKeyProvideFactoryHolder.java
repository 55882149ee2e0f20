package unnamed;

import it.renrodex.myferrari.activity.car.document.CarDocumentViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarDocumentKeyProvideFactoryHolder {
  public static final CarDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
}
