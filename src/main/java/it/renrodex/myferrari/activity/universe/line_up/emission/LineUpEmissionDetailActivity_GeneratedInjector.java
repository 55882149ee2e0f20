/*
 * Declares the entry point through which the activity's component injects a
 * LineUpEmissionDetailActivity; Hilt_LineUpEmissionDetailActivity.inject() casts its component to
 * this interface and calls the one method.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LineUpEmissionDetailActivity.class
)
public interface LineUpEmissionDetailActivity_GeneratedInjector {
  void injectLineUpEmissionDetailActivity(
      LineUpEmissionDetailActivity lineUpEmissionDetailActivity);
}
