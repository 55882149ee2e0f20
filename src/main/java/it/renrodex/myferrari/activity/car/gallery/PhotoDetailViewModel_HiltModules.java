/*
 * Two Dagger modules register PhotoDetailViewModel with Hilt, both keyed by its class through
 * LazyClassKey. KeyModule, installed in the activity-retained component, adds the class to the
 * KeySet map. BindsModule, installed in the ViewModel component, maps the same key to the
 * ViewModel instance.
 */
package it.renrodex.myferrari.activity.car.gallery;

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
    topLevelClass = PhotoDetailViewModel.class
)
public final class PhotoDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PhotoDetailViewModel.class)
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
    @LazyClassKey(PhotoDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoDetailViewModel vm);
  }
}
