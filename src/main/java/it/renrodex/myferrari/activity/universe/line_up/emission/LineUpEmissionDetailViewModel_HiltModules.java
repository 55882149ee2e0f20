/*
 * Registers LineUpEmissionDetailViewModel with Hilt's view model maps. KeyModule puts an entry
 * keyed by the class, with the value true, into the HiltViewModelMap.KeySet map of the
 * activity-retained component. BindsModule maps the same class key to the view model itself in the
 * view model component.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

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
    topLevelClass = LineUpEmissionDetailViewModel.class
)
public final class LineUpEmissionDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LineUpEmissionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the class key is what this entry records.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LineUpEmissionDetailViewModel.class)
    public abstract ViewModel binds(LineUpEmissionDetailViewModel vm);
  }
}
