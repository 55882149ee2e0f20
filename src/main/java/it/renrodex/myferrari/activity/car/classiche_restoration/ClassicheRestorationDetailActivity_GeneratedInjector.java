/*
 * Declares the entry point that the activity component implements to inject
 * ClassicheRestorationDetailActivity. Hilt_ClassicheRestorationDetailActivity.inject casts its
 * component to this interface and calls the one method below.
 */
package it.renrodex.myferrari.activity.car.classiche_restoration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClassicheRestorationDetailActivity.class
)
public interface ClassicheRestorationDetailActivity_GeneratedInjector {
  void injectClassicheRestorationDetailActivity(ClassicheRestorationDetailActivity classicheRestorationDetailActivity);
}
