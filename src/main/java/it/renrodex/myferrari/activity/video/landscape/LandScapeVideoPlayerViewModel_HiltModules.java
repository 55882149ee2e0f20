/*
 * Registers LandScapeVideoPlayerViewModel in Hilt's view-model map through two modules keyed by
 * the same lazy class key. KeyModule adds the class to the key set in the activity-retained
 * component, and BindsModule binds the instance as a ViewModel in the view-model component.
 */
package it.renrodex.myferrari.activity.video.landscape;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LandScapeVideoPlayerViewModel.class
)
public final class LandScapeVideoPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LandScapeVideoPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, so the map entry only records that the key is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LandScapeVideoPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandScapeVideoPlayerViewModel landScapeVideoPlayerViewModel);
  }
}
