package it.renrodex.myferrari.activity.connected.charger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt and should not be modified by user.
 */
@OriginatingElement(
    topLevelClass = ChargerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChargerActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_ChargerActivity.inject(), after the component is
   * cast to this interface.
   */
  void injectChargerActivity(ChargerActivity chargerActivity);
}
