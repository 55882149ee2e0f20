/*
 * Registers EventCatalogListViewModel with Hilt's view model map in two halves. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, maps the same class key to the concrete view model typed as ViewModel. Both halves
 * use the same class key.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list;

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
    topLevelClass = EventCatalogListViewModel.class
)
public final class EventCatalogListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EventCatalogListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is always true; the view model is marked by its class key being present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EventCatalogListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventCatalogListViewModel vm);
  }
}
