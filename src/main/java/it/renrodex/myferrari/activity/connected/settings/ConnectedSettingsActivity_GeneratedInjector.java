/*
 * Declares the entry point whose inject method lets Hilt's activity component fill the injected
 * members of a ConnectedSettingsActivity instance.
 */
package it.renrodex.myferrari.activity.connected.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedSettingsActivity.class
)
@GeneratedEntryPoint
public interface ConnectedSettingsActivity_GeneratedInjector {
  void injectConnectedSettingsActivity(ConnectedSettingsActivity connectedSettingsActivity);
}
