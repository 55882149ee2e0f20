/*
 * Activity-component entry point through which Hilt_SomeDataActivity.inject() fills the members of
 * a SomeDataActivity instance.
 */
package it.renrodex.myferrari.activity.profile.some_data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SomeDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SomeDataActivity_GeneratedInjector {
  void injectSomeDataActivity(SomeDataActivity someDataActivity);
}
