/*
 * Entry point in the activity component that injects SettingsConsentsActivity's members;
 * Hilt_SettingsConsentsActivity.inject casts its component to this interface.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SettingsConsentsActivity.class)
public interface SettingsConsentsActivity_GeneratedInjector {
    void injectSettingsConsentsActivity(SettingsConsentsActivity settingsConsentsActivity);
}
