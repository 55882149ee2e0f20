/*
 * Registers ChargerTutorialViewModel with Hilt through two map entries under the same lazy class
 * key. BindsModule binds the instance into the view model map of the ViewModelComponent. KeyModule
 * adds a flag to the key set of the ActivityRetainedComponent, so the class is listed as
 * injectable before any instance exists.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial;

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

/**
 * A generated module that registers
 * {@link it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialViewModel}
 * in Hilt's view model maps.
 */
@OriginatingElement(
    topLevelClass = ChargerTutorialViewModel.class
)
public final class ChargerTutorialViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChargerTutorialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargerTutorialViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChargerTutorialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean value carries no meaning; only the key's presence in the key set matters.
      return true;
    }
  }
}
