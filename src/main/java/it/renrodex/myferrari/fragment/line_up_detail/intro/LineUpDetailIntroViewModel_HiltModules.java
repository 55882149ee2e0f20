/*
 * Registers LineUpDetailIntroViewModel with Hilt, using its class as the map key. KeyModule, in
 * the activity-retained component, puts the class into the key set that marks it as a Hilt
 * ViewModel. BindsModule, in the ViewModel component, maps the same key to the injected instance
 * typed as ViewModel.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro;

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
    topLevelClass = LineUpDetailIntroViewModel.class
)
public final class LineUpDetailIntroViewModel_HiltModules {
  @dagger.Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LineUpDetailIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What matters is that an entry exists under this key; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LineUpDetailIntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LineUpDetailIntroViewModel viewModel);
  }
}
