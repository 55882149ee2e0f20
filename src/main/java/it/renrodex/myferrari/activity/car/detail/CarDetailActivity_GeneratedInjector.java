/*
 * Declares the entry point that Hilt installs in the activity component; casting that component to
 * this interface exposes the method that injects a CarDetailActivity's fields.
 */
package it.renrodex.myferrari.activity.car.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarDetailActivity_GeneratedInjector {
  void injectCarDetailActivity(CarDetailActivity carDetailActivity);
}
