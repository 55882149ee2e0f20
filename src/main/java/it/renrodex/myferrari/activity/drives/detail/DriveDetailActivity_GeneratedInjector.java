package it.renrodex.myferrari.activity.drives.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DriveDetailActivity_GeneratedInjector {
  /**
   * The activity component implements this, so casting that component to this type lets the
   * activity's fields be set.
   */
  void injectDriveDetailActivity(DriveDetailActivity driveDetailActivity);
}
