/*
 * Registers LineUpDetailEditorialGroupViewModel with Hilt under its class as the map key.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * marks it as a Hilt ViewModel. BindsModule, installed in the ViewModel component, maps the same
 * key to the injected instance typed as ViewModel.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group;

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
    topLevelClass = LineUpDetailEditorialGroupViewModel.class
)
public final class LineUpDetailEditorialGroupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LineUpDetailEditorialGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's presence under the class key is what counts; the value is the constant
      // true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LineUpDetailEditorialGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LineUpDetailEditorialGroupViewModel viewModel);
  }
}
