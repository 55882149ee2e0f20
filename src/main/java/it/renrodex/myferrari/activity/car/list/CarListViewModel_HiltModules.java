/*
 * Registers CarListViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into the ViewModelComponent's multibound ViewModel map, keyed by its class. KeyModule
 * adds the same class key with the value true to the key set in the activity-retained component.
 * Hilt checks that key set to decide whether it builds a requested class itself. Both class keys
 * must name the same class for the lookup to succeed.
 */
package it.renrodex.myferrari.activity.car.list;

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
    topLevelClass = CarListViewModel.class
)
public final class CarListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CarListViewModel.class)
    public abstract ViewModel binds(CarListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CarListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
