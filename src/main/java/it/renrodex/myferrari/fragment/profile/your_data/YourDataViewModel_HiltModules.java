/*
 * Registers YourDataViewModel with Hilt's view model lookup. KeyModule, in the activity-retained
 * component, adds the class to the key set of available view models. BindsModule, in the view
 * model component, maps the same class key to the instance that is built there.
 */
package it.renrodex.myferrari.fragment.profile.your_data;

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
    topLevelClass = YourDataViewModel.class
)
public final class YourDataViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(YourDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(YourDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourDataViewModel vm);
  }
}
