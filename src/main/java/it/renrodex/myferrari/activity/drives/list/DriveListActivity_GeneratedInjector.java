/*
 * Declares the entry point that the Hilt activity component implements, so DriveListActivity can
 * have its injected fields filled through injectDriveListActivity.
 */
package it.renrodex.myferrari.activity.drives.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveListActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DriveListActivity_GeneratedInjector {
  void injectDriveListActivity(DriveListActivity activity);
}
