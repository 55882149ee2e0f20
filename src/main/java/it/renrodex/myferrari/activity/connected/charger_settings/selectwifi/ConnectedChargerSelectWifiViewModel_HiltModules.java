/*
 * Registers ConnectedChargerSelectWifiViewModel with Hilt's view-model lookup in two parts.
 * KeyModule, in the activity-retained component, adds the class to the HiltViewModelMap key set.
 * BindsModule, in the view-model component, maps the same class key to the concrete instance typed
 * as ViewModel. The default factory uses both to build it.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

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
    topLevelClass = ConnectedChargerSelectWifiViewModel.class
)
public final class ConnectedChargerSelectWifiViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConnectedChargerSelectWifiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key's presence in the set matters, so the value is simply true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConnectedChargerSelectWifiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedChargerSelectWifiViewModel vm);
  }
}
