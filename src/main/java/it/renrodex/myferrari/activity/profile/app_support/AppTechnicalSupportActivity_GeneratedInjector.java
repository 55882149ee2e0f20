/*
 * An entry-point interface installed in the activity component;
 * Hilt_AppTechnicalSupportActivity.inject() casts the component to this type and passes the
 * activity to injectAppTechnicalSupportActivity.
 */
package it.renrodex.myferrari.activity.profile.app_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppTechnicalSupportActivity.class
)
@GeneratedEntryPoint
public interface AppTechnicalSupportActivity_GeneratedInjector {
  void injectAppTechnicalSupportActivity(AppTechnicalSupportActivity appTechnicalSupportActivity);
}
