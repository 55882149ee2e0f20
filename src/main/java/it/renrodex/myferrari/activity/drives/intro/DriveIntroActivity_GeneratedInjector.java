/*
 * Declares the entry point that the Hilt activity component implements, so the injected fields of
 * a DriveIntroActivity can be filled through injectDriveIntroActivity.
 */
package it.renrodex.myferrari.activity.drives.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveIntroActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DriveIntroActivity_GeneratedInjector {
  void injectDriveIntroActivity(DriveIntroActivity activity);
}
