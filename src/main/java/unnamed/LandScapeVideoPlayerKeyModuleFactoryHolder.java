package unnamed;

import it.renrodex.myferrari.activity.video.landscape.LandScapeVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class LandScapeVideoPlayerKeyModuleFactoryHolder {
  public static final LandScapeVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new LandScapeVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
}
