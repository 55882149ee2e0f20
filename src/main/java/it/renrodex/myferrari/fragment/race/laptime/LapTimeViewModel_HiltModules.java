/*
 * Registers LapTimeViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the model
 * into the ViewModel component's map of ViewModels keyed by class. KeyModule adds the same class
 * key to the key set in the activity-retained component, which Hilt checks to tell whether a class
 * is a Hilt ViewModel.
 */
package it.renrodex.myferrari.fragment.race.laptime;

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
    topLevelClass = LapTimeViewModel.class
)
public final class LapTimeViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {

    /**
     * Exposes the concrete model as a plain ViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LapTimeViewModel.class)
    public abstract ViewModel binds(LapTimeViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LapTimeViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
