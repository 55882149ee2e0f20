/*
 * Declares the Hilt entry point in the activity component that Hilt_LaptimeActivity.inject casts
 * its component to, so a LaptimeActivity receives its injected members.
 */
package it.renrodex.myferrari.activity.for_me.laptime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaptimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaptimeActivity_GeneratedInjector {
  void injectLaptimeActivity(LaptimeActivity laptimeActivity);
}
