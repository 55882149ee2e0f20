/*
 * Declares the Hilt entry point, installed in the activity component, that the component
 * implements so that an EventCatalogCategoriesActivity instance can have its injected members
 * filled.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventCatalogCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventCatalogCategoriesActivity_GeneratedInjector {
  void injectEventCatalogCategoriesActivity(
      EventCatalogCategoriesActivity eventCatalogCategoriesActivity);
}
