/*
 * Makes VehicleSummaryViewModel known to Hilt's view model lookup. BindsModule binds the class
 * into the ViewModelComponent's ViewModel map under its class key. KeyModule records that same key
 * in the ActivityRetainedComponent's key set.
 */
package it.renrodex.myferrari.activity.car.summary;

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
    topLevelClass = VehicleSummaryViewModel.class
)
public final class VehicleSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VehicleSummaryViewModel.class)
    public abstract ViewModel binds(VehicleSummaryViewModel vehicleSummaryViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VehicleSummaryViewModel.class)
    public static boolean provide() {
      // The value itself is never meaningful. The entry exists only so the class key appears in
      // the set.
      return true;
    }
  }
}
