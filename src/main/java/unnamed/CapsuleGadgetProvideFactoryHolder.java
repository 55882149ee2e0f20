package unnamed;

import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CapsuleGadgetProvideFactoryHolder {
  public static final CapsuleGadgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CapsuleGadgetViewModel_HiltModules_KeyModule_ProvideFactory();
}
