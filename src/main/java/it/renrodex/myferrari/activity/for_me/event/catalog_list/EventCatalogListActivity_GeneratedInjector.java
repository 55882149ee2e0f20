/*
 * Hilt entry point installed in the activity component: casting that component to this interface
 * and calling its one method fills in EventCatalogListActivity's injected members.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventCatalogListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventCatalogListActivity_GeneratedInjector {
  void injectEventCatalogListActivity(EventCatalogListActivity eventCatalogListActivity);
}
