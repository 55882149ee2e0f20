/*
 * Registers CarMaintenanceListViewModel with Hilt's view-model lookup. BindsModule binds the view
 * model into the ViewModelComponent's multibound ViewModel map, keyed by its class. KeyModule adds
 * the same class key, with the value true, to the key set held in the activity-retained component.
 * Hilt consults that key set before building a requested view model itself. Both modules must use
 * the same class key, or the view model is listed in one place but not the other.
 */
package it.renrodex.myferrari.activity.car.maintenance;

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
    topLevelClass = CarMaintenanceListViewModel.class
)
public final class CarMaintenanceListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CarMaintenanceListViewModel.class)
    public abstract ViewModel binds(CarMaintenanceListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CarMaintenanceListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
