/*
 * Entry point installed in the activity component; Hilt_NewCarFirstStepActivity.inject casts its
 * component to this type and calls the one method to inject a NewCarFirstStepActivity.
 */
package it.renrodex.myferrari.activity.car.new_car.step_first;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarFirstStepActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarFirstStepActivity_GeneratedInjector {
  void injectNewCarFirstStepActivity(NewCarFirstStepActivity newCarFirstStepActivity);
}
