/*
 * Declares the entry point the activity component implements, so
 * Hilt_TerminateOwnershipFirstStepActivity.inject() can cast the component and inject the
 * activity's fields; installed in ActivityComponent, it is reachable from each activity's
 * component.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TerminateOwnershipFirstStepActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TerminateOwnershipFirstStepActivity_GeneratedInjector {
  void injectTerminateOwnershipFirstStepActivity(
      TerminateOwnershipFirstStepActivity terminateOwnershipFirstStepActivity);
}
