/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_CarListActivity.inject casts its component to inject a CarListActivity.
 */
package it.renrodex.myferrari.activity.car.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarListActivity_GeneratedInjector {
  void injectCarListActivity(CarListActivity carListActivity);
}
