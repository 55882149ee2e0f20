/*
 * Registers PhotoFullViewModel with Hilt in two parts, both keyed by its class through
 * LazyClassKey. KeyModule, installed in the activity-retained component, adds the class to Hilt's
 * view model key set with the value true. BindsModule, installed in the view model component, maps
 * the same class key to the PhotoFullViewModel binding as a ViewModel.
 */
package it.renrodex.myferrari.fragment.photo;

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
    topLevelClass = PhotoFullViewModel.class
)
public final class PhotoFullViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PhotoFullViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PhotoFullViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoFullViewModel vm);
  }
}
