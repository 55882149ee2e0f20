/*
 * Adds UniverseViewModel to Hilt's view model map. BindsModule, in the ViewModel component, binds
 * the class key to the injected instance so Hilt's factory can build it. KeyModule, in the
 * activity-retained component, puts the same key in the key set that Hilt consults to decide
 * whether a requested class is one of its view models.
 */
package it.renrodex.myferrari.fragment.home.universe;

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
    topLevelClass = UniverseViewModel.class
)
public final class UniverseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UniverseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UniverseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UniverseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a constant true.
      return true;
    }
  }
}
