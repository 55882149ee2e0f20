/*
 * Hilt entry point in the activity component. Hilt_PhotoGalleryActivity.inject() casts the
 * component to it and passes in the activity to fill PhotoGalleryActivity's members.
 */
package it.renrodex.myferrari.activity.car.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoGalleryActivity_GeneratedInjector {
  void injectPhotoGalleryActivity(PhotoGalleryActivity photoGalleryActivity);
}
