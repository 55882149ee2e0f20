/*
 * Two Dagger modules register MainViewModel in Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, binds the instance as a ViewModel under the MainViewModel class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 */
package it.renrodex.myferrari.activity.main;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(MainViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key contributes information here; the map value is the constant true.
      return true;
    }
  }
}
