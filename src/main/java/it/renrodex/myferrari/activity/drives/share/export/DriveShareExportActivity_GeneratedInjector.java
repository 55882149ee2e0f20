/*
 * Declares the single injection entry point for DriveShareExportActivity in the activity
 * component; Hilt_DriveShareExportActivity casts its component to this interface and calls the
 * method on itself.
 */
package it.renrodex.myferrari.activity.drives.share.export;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveShareExportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DriveShareExportActivity_GeneratedInjector {
  void injectDriveShareExportActivity(DriveShareExportActivity driveShareExportActivity);
}
