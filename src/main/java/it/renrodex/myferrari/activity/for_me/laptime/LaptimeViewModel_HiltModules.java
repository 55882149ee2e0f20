/*
 * Registers LaptimeViewModel with Hilt's view-model lookup through two modules. KeyModule puts the
 * class key into the key set at the activity-retained level, and BindsModule maps the same key to
 * the instance in the view-model component.
 */
package it.renrodex.myferrari.activity.for_me.laptime;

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
    topLevelClass = LaptimeViewModel.class
)
public final class LaptimeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning. Only the presence of the LaptimeViewModel class key in
     * the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LaptimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of provides, so Dagger uses LaptimeViewModel's own factory and never calls
     * this abstract method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LaptimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaptimeViewModel vm);
  }
}
