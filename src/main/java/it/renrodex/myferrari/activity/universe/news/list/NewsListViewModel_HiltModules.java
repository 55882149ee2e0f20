/*
 * Registers NewsListViewModel in Hilt's view-model map through two modules that share the same
 * lazy class key. KeyModule adds the class to the key set in the activity-retained component, and
 * BindsModule binds the instance into the ViewModel map of the view-model component.
 */
package it.renrodex.myferrari.activity.universe.news.list;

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
    topLevelClass = NewsListViewModel.class
)
public final class NewsListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the entry records that the class is present rather than carrying any data.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsListViewModel newsListViewModel);
  }
}
