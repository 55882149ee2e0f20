/*
 * Registers `CarConfigurationsViewModel` with Hilt's view model map in two halves. `KeyModule`, in
 * the activity-retained component, adds the class to the key set that marks it as injectable.
 * `BindsModule`, in the view model component, maps the same class key to the constructed instance
 * as a `ViewModel`. Both use the same `LazyClassKey`, so a lookup by class finds the binding.
 */
package it.renrodex.myferrari.fragment.car.configurations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CarConfigurationsViewModel.class
)
public final class CarConfigurationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarConfigurationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters to the key set; the boolean value just fills the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CarConfigurationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarConfigurationsViewModel viewModel);
  }
}
