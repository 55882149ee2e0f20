/*
 * Hilt entry point installed in the activity component: casting that component to this interface
 * and calling its one method fills in FerrariEventListActivity's injected members.
 */
package it.renrodex.myferrari.activity.for_me.eventlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FerrariEventListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FerrariEventListActivity_GeneratedInjector {
  void injectFerrariEventListActivity(FerrariEventListActivity ferrariEventListActivity);
}
