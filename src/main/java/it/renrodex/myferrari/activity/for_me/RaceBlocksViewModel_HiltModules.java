/*
 * Registers RaceBlocksViewModel in Hilt's view model maps through two modules. KeyModule adds the
 * class key to the key set in ActivityRetainedComponent. BindsModule maps the same key to the
 * instance in ViewModelComponent.
 */
package it.renrodex.myferrari.activity.for_me;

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
    topLevelClass = RaceBlocksViewModel.class
)
public final class RaceBlocksViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RaceBlocksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean is fixed at true; only the LazyClassKey of this map entry carries information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RaceBlocksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RaceBlocksViewModel vm);
  }
}
