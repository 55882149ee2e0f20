/*
 * Two Dagger modules register CarManualsViewModel in Hilt's view-model map. BindsModule, installed
 * in ViewModelComponent, binds the instance as a ViewModel under the CarManualsViewModel class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 */
package it.renrodex.myferrari.activity.manuals;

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
    topLevelClass = CarManualsViewModel.class
)
public final class CarManualsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(CarManualsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(CarManualsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarManualsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the information; the map value is the constant true.
      return true;
    }
  }
}
