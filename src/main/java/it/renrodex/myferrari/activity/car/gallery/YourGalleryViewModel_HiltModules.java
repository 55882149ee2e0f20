/*
 * Registers YourGalleryViewModel with Hilt's view model lookup in two parts that must use the same
 * class key. KeyModule, installed in the activity-retained component, adds the class to the key
 * set Hilt checks. BindsModule, installed in the view model component, maps that key to the view
 * model itself so Hilt's factory can build it. A mismatch between the two keys leaves a listed key
 * with no binding, or a binding that is never looked up.
 */
package it.renrodex.myferrari.activity.car.gallery;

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
    topLevelClass = YourGalleryViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YourGalleryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(YourGalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(YourGalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourGalleryViewModel viewModel);
  }
}
