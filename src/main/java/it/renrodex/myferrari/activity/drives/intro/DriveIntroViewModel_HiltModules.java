/*
 * Registers DriveIntroViewModel with Hilt's ViewModel lookup through two nested modules. KeyModule
 * puts the class into the key set held by the activity-retained component. BindsModule maps the
 * same class key to the live instance inside the ViewModel component.
 */
package it.renrodex.myferrari.activity.drives.intro;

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
    topLevelClass = DriveIntroViewModel.class
)
public final class DriveIntroViewModel_HiltModules {
  /**
   * The boolean is just a marker. What matters is that the class key is present in the KeySet map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        DriveIntroViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a plain ViewModel under its class key, so Hilt's factory
     * can find it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        DriveIntroViewModel.class
    )
    public abstract ViewModel binds(DriveIntroViewModel vm);
  }
}
