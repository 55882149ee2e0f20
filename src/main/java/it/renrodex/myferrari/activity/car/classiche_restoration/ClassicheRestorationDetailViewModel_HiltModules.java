/*
 * Registers ClassicheRestorationDetailViewModel with Hilt's view-model lookup in two parts. One
 * module maps the class to a ViewModel instance inside the view-model component. The other adds
 * the class as a key in the activity-retained component, which lets the Hilt factory see that this
 * type is supplied by injection.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration;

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
    topLevelClass = ClassicheRestorationDetailViewModel.class
)
public final class ClassicheRestorationDetailViewModel_HiltModules {
  /**
   * Binds the concrete model into the HiltViewModelMap multibinding, keyed by its class. The key
   * is lazy, so the class literal is not loaded until the map is used.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClassicheRestorationDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClassicheRestorationDetailViewModel vm);
  }

  /**
   * Key registration lives in the activity-retained component, which outlives configuration
   * changes. That lets the set of known keys be checked before any view-model component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClassicheRestorationDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters. The value is always true and carries no
      // meaning of its own.
      return true;
    }
  }
}
