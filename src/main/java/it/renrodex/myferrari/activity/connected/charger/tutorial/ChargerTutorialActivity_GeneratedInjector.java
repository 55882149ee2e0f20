/*
 * Declares the Hilt entry point installed in the activity component; the activity's base class
 * casts its component to this type and calls it once to fill the tutorial activity's injected
 * fields.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChargerTutorialActivity.class
)
@GeneratedEntryPoint
public interface ChargerTutorialActivity_GeneratedInjector {
  void injectChargerTutorialActivity(ChargerTutorialActivity chargerTutorialActivity);
}
