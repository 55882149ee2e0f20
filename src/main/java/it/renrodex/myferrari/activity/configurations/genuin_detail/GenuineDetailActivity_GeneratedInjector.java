/*
 * Declares the entry point, installed in the activity component, that fills a
 * GenuineDetailActivity's injectable members; Hilt_GenuineDetailActivity.inject casts its
 * component to this interface and calls it.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenuineDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenuineDetailActivity_GeneratedInjector {
  void injectGenuineDetailActivity(GenuineDetailActivity genuineDetailActivity);
}
