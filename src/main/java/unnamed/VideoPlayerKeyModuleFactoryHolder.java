package unnamed;

import it.renrodex.myferrari.activity.video.portrait.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class VideoPlayerKeyModuleFactoryHolder {
  public static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
}
