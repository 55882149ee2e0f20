/*
 * Registers TerminateOwnershipSecondStepViewModel with Hilt's ViewModel lookup. KeyModule,
 * installed in the activity-retained component, puts the class into the key set of Hilt
 * ViewModels. BindsModule, installed in the ViewModel component, maps that same class key to the
 * concrete ViewModel.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second;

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
    topLevelClass = TerminateOwnershipSecondStepViewModel.class
)
public final class TerminateOwnershipSecondStepViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TerminateOwnershipSecondStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TerminateOwnershipSecondStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TerminateOwnershipSecondStepViewModel vm);
  }
}
