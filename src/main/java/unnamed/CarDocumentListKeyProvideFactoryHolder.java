package unnamed;

import it.renrodex.myferrari.activity.car.document.CarDocumentListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CarDocumentListKeyProvideFactoryHolder {
  public static final CarDocumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CarDocumentListViewModel_HiltModules_KeyModule_ProvideFactory();
}
