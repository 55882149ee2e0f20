/*
 * Registers SomeDataViewModel with Hilt's ViewModel maps. KeyModule adds its class key to the key
 * set in the activity-retained component, and BindsModule binds the instance under that key in the
 * ViewModel component.
 */
package it.renrodex.myferrari.activity.profile.some_data;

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
    topLevelClass = SomeDataViewModel.class
)
public final class SomeDataViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SomeDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; presence of the key is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The instance comes from SomeDataViewModel's own injectable constructor and is exposed here
     * as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SomeDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SomeDataViewModel vm);
  }
}
