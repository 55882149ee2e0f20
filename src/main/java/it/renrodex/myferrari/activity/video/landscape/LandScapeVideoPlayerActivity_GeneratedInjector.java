/*
 * Entry point in the activity component. Hilt_LandScapeVideoPlayerActivity.inject() casts the
 * component to this interface and calls injectLandScapeVideoPlayerActivity to fill the activity's
 * fields.
 */
package it.renrodex.myferrari.activity.video.landscape;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandScapeVideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LandScapeVideoPlayerActivity_GeneratedInjector {
  void injectLandScapeVideoPlayerActivity(LandScapeVideoPlayerActivity landScapeVideoPlayerActivity);
}
