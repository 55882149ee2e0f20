/*
 * Declares the Hilt entry point in the activity component through which Hilt_CircuitDetailActivity
 * casts its component and injects the fields of a CircuitDetailActivity.
 */
package it.renrodex.myferrari.activity.for_me.circuit_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CircuitDetailActivity.class
)
@GeneratedEntryPoint
public interface CircuitDetailActivity_GeneratedInjector {
  void injectCircuitDetailActivity(CircuitDetailActivity circuitDetailActivity);
}
