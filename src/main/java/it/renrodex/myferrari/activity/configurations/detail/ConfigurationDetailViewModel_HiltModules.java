/*
 * Registers ConfigurationDetailViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into the ViewModel map of the view-model component, and KeyModule puts a true
 * marker into a key set in the activity-retained component. Both use LazyClassKey with the same
 * class, so the two maps match by key.
 */
package it.renrodex.myferrari.activity.configurations.detail;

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
    topLevelClass = ConfigurationDetailViewModel.class
)
public final class ConfigurationDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract method carries no code; Dagger reads it as exposing the view model as a
     * ViewModel entry in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfigurationDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigurationDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is only a presence marker; lookups care about the key, not the true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfigurationDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
