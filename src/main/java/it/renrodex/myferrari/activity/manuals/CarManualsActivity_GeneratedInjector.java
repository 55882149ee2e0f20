/*
 * Entry-point interface installed in the activity component; Hilt_CarManualsActivity.inject casts
 * the component to it and calls injectCarManualsActivity to fill the activity's injected members.
 */
package it.renrodex.myferrari.activity.manuals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarManualsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarManualsActivity_GeneratedInjector {
  void injectCarManualsActivity(CarManualsActivity carManualsActivity);
}
