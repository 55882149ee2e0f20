/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills the injectable members of a ConfigurationDetailActivity;
 * Hilt_ConfigurationDetailActivity.inject casts its component to this interface and calls the one
 * method.
 */
package it.renrodex.myferrari.activity.configurations.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurationDetailActivity_GeneratedInjector {
  void injectConfigurationDetailActivity(ConfigurationDetailActivity configDetailActivity);
}
