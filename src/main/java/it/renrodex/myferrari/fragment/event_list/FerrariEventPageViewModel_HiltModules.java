/*
 * Registers FerrariEventPageViewModel with Hilt's view model lookup. KeyModule puts the class key
 * into a key set in the activity-retained component, so Hilt knows the class is one of its view
 * models. BindsModule binds the same key to the instance in the view model component, where the
 * view model is created.
 */
package it.renrodex.myferrari.fragment.event_list;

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
    topLevelClass = FerrariEventPageViewModel.class
)
public final class FerrariEventPageViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FerrariEventPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FerrariEventPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FerrariEventPageViewModel viewModel);
  }
}
