/*
 * Declares the entry point, installed in the activity component, that fills
 * AppMaintenanceActivity's injectable fields; Hilt_AppMaintenanceActivity casts its component to
 * this type to call it.
 */
package it.renrodex.myferrari.activity.app.maintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppMaintenanceActivity.class
)
public interface AppMaintenanceActivity_GeneratedInjector {
  void injectAppMaintenanceActivity(AppMaintenanceActivity appMaintenanceActivity);
}
