/*
 * Registers CapsuleSizeChartViewModel with Hilt's view model lookup in two halves. A binding in
 * the view model component maps the class key to an injected instance. A key-set entry in the
 * activity-retained component marks the class as one that component can build.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart;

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
    topLevelClass = CapsuleSizeChartViewModel.class
)
public final class CapsuleSizeChartViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the injected instance to the class-keyed map of view models, typed as ViewModel so
     * every entry shares one value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CapsuleSizeChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapsuleSizeChartViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CapsuleSizeChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
