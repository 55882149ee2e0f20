/*
 * Two modules register NewCarSecondStepViewModel with Hilt's view model map. KeyModule adds its
 * class to the key set in the activity-retained component, and BindsModule binds the instance into
 * the ViewModel map in the view model component.
 */
package it.renrodex.myferrari.activity.car.new_car.step_second;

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
    topLevelClass = NewCarSecondStepViewModel.class
)
public final class NewCarSecondStepViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewCarSecondStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key is what the key set records.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewCarSecondStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewCarSecondStepViewModel vm);
  }
}
