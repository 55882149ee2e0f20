package unnamed;

import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class GenuineDetailKeyModuleFactoryHolder {
  public static final GenuineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new GenuineDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
