/*
 * Declares NewsDetailViewModel to Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, adds the class key to the HiltViewModelMap.KeySet map with the
 * value true. BindsModule, installed in the view model component, binds the instance under the
 * same key in HiltViewModelMap as a plain ViewModel.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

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
    topLevelClass = NewsDetailViewModel.class
)
public final class NewsDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding by type lets the map hold ViewModel values while Dagger builds the concrete
     * NewsDetailViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NewsDetailViewModel.class)
    public abstract ViewModel binds(NewsDetailViewModel vm);
  }
}
