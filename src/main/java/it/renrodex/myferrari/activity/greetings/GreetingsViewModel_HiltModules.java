/*
 * Registers GreetingsViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule, installed in the activity-retained component, puts the class into the KeySet map with
 * the value true, marking it as a known view model. BindsModule, installed in the view-model
 * component, binds the concrete instance into the HiltViewModelMap under the same lazy class key,
 * so the two entries must name the same class.
 */
package it.renrodex.myferrari.activity.greetings;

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
    topLevelClass = GreetingsViewModel.class
)
public final class GreetingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GreetingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GreetingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GreetingsViewModel vm);
  }
}
