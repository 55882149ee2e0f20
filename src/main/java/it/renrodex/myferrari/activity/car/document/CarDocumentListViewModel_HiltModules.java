/*
 * Registers CarDocumentListViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set that marks it as
 * a Hilt view model. BindsModule, installed in the view model component, maps the same class key
 * to the instance typed as ViewModel.
 */
package it.renrodex.myferrari.activity.car.document;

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
    topLevelClass = CarDocumentListViewModel.class
)
public final class CarDocumentListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarDocumentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only whether the class key is present in the map carries
      // meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CarDocumentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarDocumentListViewModel vm);
  }
}
