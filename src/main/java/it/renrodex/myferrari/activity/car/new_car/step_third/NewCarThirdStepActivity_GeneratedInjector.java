/*
 * Declares the injection method for NewCarThirdStepActivity; Hilt_NewCarThirdStepActivity.inject()
 * casts the activity component to this interface to call it.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarThirdStepActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarThirdStepActivity_GeneratedInjector {
  void injectNewCarThirdStepActivity(NewCarThirdStepActivity newCarThirdStepActivity);
}
