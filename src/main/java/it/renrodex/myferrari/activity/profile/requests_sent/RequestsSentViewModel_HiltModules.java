/*
 * Registers RequestsSentViewModel with Hilt's view model support. BindsModule, in the view model
 * component, adds the instance to the map of Hilt view models under its class. KeyModule, in the
 * activity-retained component, adds the same class key to the key set, so the Hilt factory can
 * tell that this view model is provided by the component.
 */
package it.renrodex.myferrari.activity.profile.requests_sent;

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
    topLevelClass = RequestsSentViewModel.class
)
public final class RequestsSentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RequestsSentViewModel.class)
    public abstract ViewModel binds(RequestsSentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RequestsSentViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value is always true.
      return true;
    }
  }
}
