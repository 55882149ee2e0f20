/*
 * Registers ConnectedGenuineViewModel with Hilt's view model lookup through two map contributions
 * under one class key: KeyModule adds the key to the key set in the activity-retained component,
 * and BindsModule maps that key to the instance, typed as ViewModel, in the view-model component.
 */
package it.renrodex.myferrari.activity.connected.genuine;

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
    topLevelClass = ConnectedGenuineViewModel.class
)
public final class ConnectedGenuineViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConnectedGenuineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always the constant true.
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConnectedGenuineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedGenuineViewModel vm);
  }
}
