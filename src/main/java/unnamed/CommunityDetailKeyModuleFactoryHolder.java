package unnamed;

import it.renrodex.myferrari.activity.for_me.community_detail.CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CommunityDetailKeyModuleFactoryHolder {
  public static final CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CommunityDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
