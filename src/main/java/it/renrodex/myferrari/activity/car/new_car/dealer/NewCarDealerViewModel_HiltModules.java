/*
 * Registers NewCarDealerViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class, with value true, to the key set in the activity-retained component. BindsModule binds the
 * view model into the ViewModel map of the view-model component under the same class key, so the
 * two entries line up.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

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
    topLevelClass = NewCarDealerViewModel.class
)
public final class NewCarDealerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewCarDealerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewCarDealerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewCarDealerViewModel vm);
  }
}
