package it.renrodex.myferrari.activity.dlum.dlum3;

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
    topLevelClass = Dlum3LoaderViewModel.class
)
public final class Dlum3LoaderViewModel_HiltModules {
  /**
   * Puts the view model into the map that the view-model factory reads, keyed by its class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(Dlum3LoaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Dlum3LoaderViewModel vm);
  }

  /**
   * Lists the class in the key set at the retained scope. The true value only records membership.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(Dlum3LoaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
