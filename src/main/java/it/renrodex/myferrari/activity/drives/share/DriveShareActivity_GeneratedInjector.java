/*
 * Declares the single injection entry point for DriveShareActivity in the activity component;
 * Hilt_DriveShareActivity casts its component to this interface and calls injectDriveShareActivity
 * on itself.
 */
package it.renrodex.myferrari.activity.drives.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DriveShareActivity_GeneratedInjector {
  void injectDriveShareActivity(DriveShareActivity driveShareActivity);
}
