/*
 * Registers ConnectedSettingsViewModel for Hilt's view-model lookup. BindsModule binds the class
 * key to the view model inside the ViewModelComponent. KeyModule contributes the same key to the
 * HiltViewModelMap key set inside the ActivityRetainedComponent.
 */
package it.renrodex.myferrari.activity.connected.settings;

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
    topLevelClass = ConnectedSettingsViewModel.class
)
public final class ConnectedSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConnectedSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConnectedSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set is used; the returned true is just the map value.
      return true;
    }
  }
}
