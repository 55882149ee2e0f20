/*
 * Registers RatingDialogViewModel in Hilt's view model lookup under its class key. BindsModule, in
 * the ViewModelComponent, maps the key to the injected instance as a ViewModel. KeyModule, in the
 * ActivityRetainedComponent, adds the key to the HiltViewModelMap key set so the class is known to
 * be Hilt-provided before a ViewModelComponent is created.
 */
package it.renrodex.myferrari.view.rating;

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
    topLevelClass = RatingDialogViewModel.class
)
public final class RatingDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RatingDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RatingDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key's presence in the set is used.
      return true;
    }
  }
}
