package unnamed;

import it.renrodex.myferrari.activity.for_me.community.CommunityViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class CommunityKeyModuleHolder {
  public static final CommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new CommunityViewModel_HiltModules_KeyModule_ProvideFactory();
}
