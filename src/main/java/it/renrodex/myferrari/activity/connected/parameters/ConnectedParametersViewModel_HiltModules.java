/*
 * Registers ConnectedParametersViewModel with Hilt's view-model lookup in two matching halves.
 * BindsModule maps the class key to the view model in the ViewModelComponent. KeyModule adds the
 * same key to the HiltViewModelMap key set in the ActivityRetainedComponent.
 */
package it.renrodex.myferrari.activity.connected.parameters;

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
    topLevelClass = ConnectedParametersViewModel.class
)
public final class ConnectedParametersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConnectedParametersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedParametersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConnectedParametersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning; only the key's presence in the key set matters.
      return true;
    }
  }
}
