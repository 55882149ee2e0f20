/*
 * Declares a Hilt entry point in the activity component through which a ConnectedGenuineActivity
 * has its fields injected.
 */
package it.renrodex.myferrari.activity.connected.genuine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectedGenuineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectedGenuineActivity_GeneratedInjector {
  /**
   * Reached from Hilt_ConnectedGenuineActivity.inject() after the activity's component is cast to
   * this interface.
   */
  void injectConnectedGenuineActivity(ConnectedGenuineActivity connectedGenuineActivity);
}
