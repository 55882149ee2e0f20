/*
 * Registers DriveShareExportViewModel with Hilt's ViewModel support. BindsModule adds it to the
 * ViewModel map in the ViewModelComponent, and KeyModule adds its class key to the key set in the
 * ActivityRetainedComponent, so Hilt treats the class as creatable by injection.
 */
package it.renrodex.myferrari.activity.drives.share.export;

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
    topLevelClass = DriveShareExportViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriveShareExportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete view model to ViewModel under a lazy class key, which avoids loading the
     * class just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DriveShareExportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriveShareExportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; only the key's presence in the set is read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DriveShareExportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
