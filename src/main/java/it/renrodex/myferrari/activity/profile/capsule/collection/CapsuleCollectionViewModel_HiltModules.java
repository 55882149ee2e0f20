/*
 * Registers CapsuleCollectionViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into the ViewModel map keyed by its class, inside the view model component.
 * KeyModule adds the same class key to the key set in the activity-retained component.
 */
package it.renrodex.myferrari.activity.profile.capsule.collection;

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
    topLevelClass = CapsuleCollectionViewModel.class
)
public final class CapsuleCollectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        CapsuleCollectionViewModel.class
    )
    public abstract ViewModel binds(CapsuleCollectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        CapsuleCollectionViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
