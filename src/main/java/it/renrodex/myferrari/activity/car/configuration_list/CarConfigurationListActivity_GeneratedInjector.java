/*
 * Declares the entry point that the activity component implements to inject
 * CarConfigurationListActivity. Hilt_CarConfigurationListActivity.inject casts its component to
 * this interface and calls its method.
 */
package it.renrodex.myferrari.activity.car.configuration_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CarConfigurationListActivity.class
)
public interface CarConfigurationListActivity_GeneratedInjector {
  void injectCarConfigurationListActivity(
      CarConfigurationListActivity carConfigurationListActivity);
}
