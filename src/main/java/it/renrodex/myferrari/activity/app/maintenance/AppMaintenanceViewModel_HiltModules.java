/*
 * Registers AppMaintenanceViewModel for Hilt's view model lookup in two halves under the same
 * class key. BindsModule adds the instance to the view model map of the view-model component, and
 * KeyModule adds a marker to the key set of the activity-retained component.
 */
package it.renrodex.myferrari.activity.app.maintenance;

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
    topLevelClass = AppMaintenanceViewModel.class
)
public final class AppMaintenanceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map value, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppMaintenanceViewModel.class)
    public abstract ViewModel binds(AppMaintenanceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence in the set matters; the value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppMaintenanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
