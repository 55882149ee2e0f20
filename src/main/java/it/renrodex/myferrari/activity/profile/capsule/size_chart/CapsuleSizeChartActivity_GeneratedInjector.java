/*
 * Declares the entry point through which the activity component injects a
 * CapsuleSizeChartActivity; Hilt_CapsuleSizeChartActivity.inject casts its component to this
 * interface and calls it.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CapsuleSizeChartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleSizeChartActivity_GeneratedInjector {
  void injectCapsuleSizeChartActivity(CapsuleSizeChartActivity capsuleSizeChartActivity);
}
