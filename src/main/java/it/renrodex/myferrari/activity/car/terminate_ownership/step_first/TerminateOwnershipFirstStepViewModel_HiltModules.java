/*
 * Registers TerminateOwnershipFirstStepViewModel with Hilt's ViewModel lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set that marks it as a
 * Hilt ViewModel. BindsModule, in the ViewModel component, binds the concrete class into the
 * ViewModel map under the same class key.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first;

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
    topLevelClass = TerminateOwnershipFirstStepViewModel.class
)
public final class TerminateOwnershipFirstStepViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TerminateOwnershipFirstStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is the key's presence in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TerminateOwnershipFirstStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TerminateOwnershipFirstStepViewModel vm);
  }
}
