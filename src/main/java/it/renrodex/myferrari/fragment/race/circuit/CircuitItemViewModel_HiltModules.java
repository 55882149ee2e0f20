/*
 * Registers CircuitItemViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set of available view models.
 * BindsModule, in the view model component, maps the same class key to the instance built there,
 * which CircuitItemViewModel_Factory supplies.
 */
package it.renrodex.myferrari.fragment.race.circuit;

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
    topLevelClass = CircuitItemViewModel.class
)
public final class CircuitItemViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CircuitItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CircuitItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CircuitItemViewModel vm);
  }
}
