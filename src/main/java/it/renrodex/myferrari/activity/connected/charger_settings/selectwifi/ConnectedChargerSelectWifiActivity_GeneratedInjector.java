/*
 * Declares the entry point that the activity component implements so a
 * ConnectedChargerSelectWifiActivity can have its injected members filled.
 * Hilt_ConnectedChargerSelectWifiActivity.inject casts its component to this interface and calls
 * its single method.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectwifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedChargerSelectWifiActivity.class
)
@GeneratedEntryPoint
public interface ConnectedChargerSelectWifiActivity_GeneratedInjector {
  void injectConnectedChargerSelectWifiActivity(
      ConnectedChargerSelectWifiActivity connectedChargerSelectWifiActivity);
}
