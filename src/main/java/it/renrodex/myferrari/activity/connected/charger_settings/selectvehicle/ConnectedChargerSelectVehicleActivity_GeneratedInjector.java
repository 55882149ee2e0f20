/*
 * Declares the entry point that the activity component implements so a
 * ConnectedChargerSelectVehicleActivity can have its injected members filled.
 * Hilt_ConnectedChargerSelectVehicleActivity.inject casts its component to this interface and
 * calls the single method.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedChargerSelectVehicleActivity.class
)
@GeneratedEntryPoint
public interface ConnectedChargerSelectVehicleActivity_GeneratedInjector {
  void injectConnectedChargerSelectVehicleActivity(
      ConnectedChargerSelectVehicleActivity connectedChargerSelectVehicleActivity);
}
