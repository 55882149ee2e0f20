/*
 * Declares the entry point that Hilt_LineUpDetailActivity.inject() casts the activity component
 * to; installing it in ActivityComponent makes that component provide this method.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = LineUpDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LineUpDetailActivity_GeneratedInjector {
	void injectLineUpDetailActivity(LineUpDetailActivity lineUpDetailActivity);
}
