/*
 * Declares the entry point that Hilt_RoadAssistanceActivity.inject() casts the activity component
 * to; installing it in ActivityComponent makes that component provide this method.
 */
package it.renrodex.myferrari.activity.road_assistance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = RoadAssistanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoadAssistanceActivity_GeneratedInjector {
	void injectRoadAssistanceActivity(RoadAssistanceActivity roadAssistanceActivity);
}
