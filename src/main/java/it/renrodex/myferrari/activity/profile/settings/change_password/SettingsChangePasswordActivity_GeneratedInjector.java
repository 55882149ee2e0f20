/*
 * Entry point installed in the activity component that injects SettingsChangePasswordActivity's
 * members; Hilt_SettingsChangePasswordActivity.inject casts the component to this interface to
 * call it.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SettingsChangePasswordActivity.class)
public interface SettingsChangePasswordActivity_GeneratedInjector {
    void injectSettingsChangePasswordActivity(SettingsChangePasswordActivity settingsChangePasswordActivity);
}
