package unnamed;

import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CapsuleCollectionProvideFactoryHolder {
  public static final CapsuleCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CapsuleCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
