/*
 * Registers ConfigurationListViewModel with Hilt's ViewModel maps in two parts. KeyModule adds an
 * entry to the key set in the activity-retained component, and BindsModule binds the instance into
 * the ViewModel map of the ViewModel component, both keyed by the ViewModel class.
 */
package it.renrodex.myferrari.activity.configurations.list;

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
    topLevelClass = ConfigurationListViewModel.class
)
public final class ConfigurationListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConfigurationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; what counts is that the class key is present in the
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConfigurationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigurationListViewModel viewModel);
  }
}
