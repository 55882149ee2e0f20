/*
 * Registers DriveTagsViewModel with Hilt's view model lookup in two parts: BindsModule maps the
 * class key to the instance in the view model component, while KeyModule records in the
 * activity-retained component that the key exists.
 */
package it.renrodex.myferrari.activity.drives.tags;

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
    topLevelClass = DriveTagsViewModel.class
)
public final class DriveTagsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DriveTagsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriveTagsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DriveTagsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is just a placeholder map value; the entry's class key is what marks the view
      // model as available.
      return true;
    }
  }
}
