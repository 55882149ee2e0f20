/*
 * Registers InterestToSellViewModel with Hilt's view model lookup through two modules that must
 * share one class key. KeyModule, in the activity-retained component, puts the class into the key
 * set Hilt checks. BindsModule, in the view model component, maps the same key to the concrete
 * view model for Hilt's factory to build. If the keys differ, a listed class has no binding, or a
 * binding is never found.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell;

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
    topLevelClass = InterestToSellViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterestToSellViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InterestToSellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses only the map entry's key; true is just the value stored with it.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InterestToSellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InterestToSellViewModel viewModel);
  }
}
