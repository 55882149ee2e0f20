/*
 * Entry point installed in ActivityComponent with one method that injects a RaceBlocksActivity;
 * Hilt_RaceBlocksActivity.inject() casts its component to this interface to call it.
 */
package it.renrodex.myferrari.activity.for_me;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RaceBlocksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RaceBlocksActivity_GeneratedInjector {
  void injectRaceBlocksActivity(RaceBlocksActivity raceBlocksActivity);
}
