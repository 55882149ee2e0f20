/*
 * Registers DlumLoaderViewModel with Hilt's view model lookup in two halves. A key-only entry goes
 * into the activity-retained component, and the actual binding goes into the view model component.
 */
package it.renrodex.myferrari.activity.dlum.dlum2;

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
    topLevelClass = DlumLoaderViewModel.class
)
public final class DlumLoaderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no meaning. Only the class key matters, because it marks the class as
     * one Hilt may build.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DlumLoaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the injected instance, typed as ViewModel, so the view model factory
     * can find it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DlumLoaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DlumLoaderViewModel viewmodel);
  }
}
