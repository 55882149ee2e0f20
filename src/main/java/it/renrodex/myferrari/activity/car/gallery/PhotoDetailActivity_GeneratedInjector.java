/*
 * Hilt entry point in the activity component. Hilt_PhotoDetailActivity.inject() casts the
 * component to this interface to fill PhotoDetailActivity's members.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoDetailActivity_GeneratedInjector {
  void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
