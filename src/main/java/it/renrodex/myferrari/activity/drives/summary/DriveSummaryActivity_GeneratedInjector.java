/*
 * Declares the Hilt entry point, installed in the activity component, through which the activity's
 * base class asks Dagger to fill DriveSummaryActivity's injected members.
 */
package it.renrodex.myferrari.activity.drives.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DriveSummaryActivity_GeneratedInjector {
  void injectDriveSummaryActivity(DriveSummaryActivity driveSummaryActivity);
}
