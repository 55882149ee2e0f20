/*
 * Declares the entry point whose inject method lets Hilt's activity component fill the injected
 * members of a ConnectedParametersActivity instance.
 */
package it.renrodex.myferrari.activity.connected.parameters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedParametersActivity.class
)
@GeneratedEntryPoint
public interface ConnectedParametersActivity_GeneratedInjector {
  void injectConnectedParametersActivity(
      ConnectedParametersActivity connectedParametersActivity);
}
