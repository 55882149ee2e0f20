/*
 * Registers ForMeCalendarDetailViewModel with Hilt's view model support in two halves.
 * BindsModule, installed in the view model component, puts the instance into the view model map.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set.
 */
package it.renrodex.myferrari.activity.calendar.detail;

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
    topLevelClass = ForMeCalendarDetailViewModel.class
)
public final class ForMeCalendarDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel entry in the Hilt map, under a lazily
     * resolved class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ForMeCalendarDetailViewModel.class)
    public abstract ViewModel binds(ForMeCalendarDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForMeCalendarDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
