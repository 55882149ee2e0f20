/*
 * Entry point installed in ActivityComponent. Its one method lets
 * Hilt_SessionSummaryActivity.inject() fill a SessionSummaryActivity's fields from the activity
 * component.
 */
package it.renrodex.myferrari.activity.car.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SessionSummaryActivity.class
)
@GeneratedEntryPoint
public interface SessionSummaryActivity_GeneratedInjector {
  void injectSessionSummaryActivity(SessionSummaryActivity sessionSummaryActivity);
}
