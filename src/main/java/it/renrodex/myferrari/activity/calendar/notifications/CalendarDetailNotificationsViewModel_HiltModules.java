/*
 * Registers CalendarDetailNotificationsViewModel for Hilt view model creation. BindsModule, in the
 * view model component, maps the class key to the instance. KeyModule, in the activity-retained
 * component, adds the same class key to the key set that marks which classes Hilt may create.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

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
    topLevelClass = CalendarDetailNotificationsViewModel.class
)
public final class CalendarDetailNotificationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete type as a ViewModel in the Hilt view model map, under a lazily resolved
     * class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CalendarDetailNotificationsViewModel.class)
    public abstract ViewModel binds(CalendarDetailNotificationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CalendarDetailNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key carries meaning; the value is always the constant true.
      return true;
    }
  }
}
