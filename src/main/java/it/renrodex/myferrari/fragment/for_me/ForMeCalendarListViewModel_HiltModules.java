/*
 * Registers ForMeCalendarListViewModel with Hilt's view-model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view-model component, maps the same class key to the instance, so a request for
 * that key yields this view model typed as ViewModel.
 */
package it.renrodex.myferrari.fragment.for_me;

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
    topLevelClass = ForMeCalendarListViewModel.class
)
public final class ForMeCalendarListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForMeCalendarListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the entry; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ForMeCalendarListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForMeCalendarListViewModel vm);
  }
}
