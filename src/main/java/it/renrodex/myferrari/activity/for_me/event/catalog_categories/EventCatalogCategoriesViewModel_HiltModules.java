/*
 * Registers EventCatalogCategoriesViewModel with Hilt through two maps keyed lazily by its class.
 * KeyModule marks the class as one Hilt provides, in the activity-retained component, and
 * BindsModule binds the injected instance as a ViewModel in the view-model component.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories;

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
    topLevelClass = EventCatalogCategoriesViewModel.class
)
public final class EventCatalogCategoriesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the entry exists only so that the class appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventCatalogCategoriesViewModel.class)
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
    @LazyClassKey(EventCatalogCategoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventCatalogCategoriesViewModel vm);
  }
}
