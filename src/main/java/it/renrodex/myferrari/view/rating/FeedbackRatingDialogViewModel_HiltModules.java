/*
 * Registers FeedbackRatingDialogViewModel with Hilt's view model lookup through two map bindings
 * that share the class as their key. BindsModule, in the ViewModelComponent, maps that key to the
 * injected instance, typed as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds the
 * same key to the HiltViewModelMap key set so the class can be recognised before a
 * ViewModelComponent exists.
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
    topLevelClass = FeedbackRatingDialogViewModel.class
)
public final class FeedbackRatingDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FeedbackRatingDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackRatingDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FeedbackRatingDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set; the value is a constant marker.
      return true;
    }
  }
}
