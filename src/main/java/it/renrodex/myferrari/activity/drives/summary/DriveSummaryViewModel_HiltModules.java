/*
 * Registers DriveSummaryViewModel with Hilt's view model lookup in two halves: BindsModule maps
 * the class key to the instance inside the view model component, and KeyModule records in the
 * activity-retained component that this key exists.
 */
package it.renrodex.myferrari.activity.drives.summary;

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
    topLevelClass = DriveSummaryViewModel.class
)
public final class DriveSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DriveSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriveSummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DriveSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a placeholder map value; the entry's class key is what marks the view
      // model as available.
      return true;
    }
  }
}
