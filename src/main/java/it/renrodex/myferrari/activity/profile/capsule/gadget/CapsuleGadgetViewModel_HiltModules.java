/*
 * Registers CapsuleGadgetViewModel with Hilt's view model lookup. BindsModule maps the class key
 * to the instance in the view model component. KeyModule puts the same class key into the key set
 * in the activity-retained component.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget;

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
    topLevelClass = CapsuleGadgetViewModel.class
)
public final class CapsuleGadgetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        CapsuleGadgetViewModel.class
    )
    public abstract ViewModel binds(CapsuleGadgetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        CapsuleGadgetViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
