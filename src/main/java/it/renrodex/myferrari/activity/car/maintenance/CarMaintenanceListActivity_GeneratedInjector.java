/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_CarMaintenanceListActivity.inject casts its component to in order to inject a
 * CarMaintenanceListActivity.
 */
package it.renrodex.myferrari.activity.car.maintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarMaintenanceListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarMaintenanceListActivity_GeneratedInjector {
  void injectCarMaintenanceListActivity(CarMaintenanceListActivity carMaintenanceListActivity);
}
