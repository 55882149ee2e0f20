/*
 * Registers ExclusiveViewModel with Hilt's view-model lookup through two modules. BindsModule adds
 * the instance to the ViewModel map of the ViewModelComponent, keyed by its class. KeyModule puts
 * the same class key into the key set in the activity-retained component, which marks the class as
 * one Hilt should build.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive;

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
    topLevelClass = ExclusiveViewModel.class
)
public final class ExclusiveViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ExclusiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExclusiveViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ExclusiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
