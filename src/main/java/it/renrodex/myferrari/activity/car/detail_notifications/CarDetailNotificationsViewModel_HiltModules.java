/*
 * Registers CarDetailNotificationsViewModel with Hilt's view-model lookup through two modules. One
 * binds the class into the ViewModel map of the view-model component; the other adds its key,
 * mapped to true, to a key set in the activity-retained component.
 */
package it.renrodex.myferrari.activity.car.detail_notifications;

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
    topLevelClass = CarDetailNotificationsViewModel.class
)
public final class CarDetailNotificationsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the instance under a key taken lazily from the class, so the map can be looked up by
     * the view model's class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CarDetailNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarDetailNotificationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarDetailNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
