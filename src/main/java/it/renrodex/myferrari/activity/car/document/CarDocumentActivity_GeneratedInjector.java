/*
 * Declares the entry point that the activity component implements so that
 * Hilt_CarDocumentActivity.inject can cast its component to it and fill the members of a
 * CarDocumentActivity.
 */
package it.renrodex.myferrari.activity.car.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarDocumentActivity_GeneratedInjector {
  void injectCarDocumentActivity(CarDocumentActivity carDocumentActivity);
}
