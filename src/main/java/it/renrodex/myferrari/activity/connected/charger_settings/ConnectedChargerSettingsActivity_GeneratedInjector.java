/*
 * Declares the Hilt entry point installed in the activity component. The charger settings
 * activity's base class casts its component to this type and calls it once to fill the activity's
 * injected fields.
 */
package it.renrodex.myferrari.activity.connected.charger_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedChargerSettingsActivity.class
)
@GeneratedEntryPoint
public interface ConnectedChargerSettingsActivity_GeneratedInjector {
  void injectConnectedChargerSettingsActivity(
      ConnectedChargerSettingsActivity connectedChargerSettingsActivity);
}
