/*
 * Declares the entry point that the activity component implements so that
 * Hilt_CarDocumentListActivity.inject can cast its component to it and fill the members of a
 * CarDocumentListActivity.
 */
package it.renrodex.myferrari.activity.car.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDocumentListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarDocumentListActivity_GeneratedInjector {
  void injectCarDocumentListActivity(CarDocumentListActivity carDocumentListActivity);
}
