/*
 * Registers HobbiesViewModel in the view model maps through two modules. One marks its class key
 * as present at activity-retained level. The other binds the instance into the view model scope
 * under the same class key.
 */
package it.renrodex.myferrari.fragment.profile.hobbies;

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
    topLevelClass = HobbiesViewModel.class
)
public final class HobbiesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HobbiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; lookups rely on the class key, not on true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HobbiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HobbiesViewModel vm);
  }
}
