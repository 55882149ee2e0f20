/*
 * Declares the entry point through which the activity component injects
 * TerminateOwnershipSecondStepActivity; Hilt_TerminateOwnershipSecondStepActivity.inject() casts
 * its component to this type before calling it.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_second;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TerminateOwnershipSecondStepActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TerminateOwnershipSecondStepActivity_GeneratedInjector {
  void injectTerminateOwnershipSecondStepActivity(
      TerminateOwnershipSecondStepActivity terminateOwnershipSecondStepActivity);
}
