/*
 * Registers ProfileNotificationsViewModel with Hilt's ViewModel support through two map entries
 * keyed lazily by the view model class. KeyModule, installed in the activity-retained component,
 * puts the class into the KeySet map marking which ViewModels Hilt builds; the true value carries
 * no meaning beyond presence. BindsModule, installed in the ViewModel component, maps the same key
 * to the view model instance Dagger constructs.
 */
package it.renrodex.myferrari.activity.profile.notifications;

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
        topLevelClass = ProfileNotificationsViewModel.class
)
public final class ProfileNotificationsViewModel_HiltModules {
   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(
              ProfileNotificationsViewModel.class
      )
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(
              ProfileNotificationsViewModel.class
      )
      @HiltViewModelMap
      public abstract ViewModel binds(ProfileNotificationsViewModel vm);
   }
}
