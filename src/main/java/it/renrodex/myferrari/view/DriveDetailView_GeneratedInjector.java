/*
 * Declares the entry point, installed in Hilt's view component, through which a DriveDetailView
 * receives its members; Hilt_DriveDetailView casts its component to this interface and calls it.
 */
package it.renrodex.myferrari.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = DriveDetailView.class
)
@GeneratedEntryPoint
public interface DriveDetailView_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link DriveDetailView} instance.
   */
  void injectDriveDetailView(DriveDetailView driveDetailView);
}
