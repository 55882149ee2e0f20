/*
 * Entry point interface installed in the activity component; casting that component to it exposes
 * the method that Hilt_NewCarSecondStepActivity.inject() calls.
 */
package it.renrodex.myferrari.activity.car.new_car.step_second;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarSecondStepActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarSecondStepActivity_GeneratedInjector {
  void injectNewCarSecondStepActivity(NewCarSecondStepActivity newCarSecondStepActivity);
}
