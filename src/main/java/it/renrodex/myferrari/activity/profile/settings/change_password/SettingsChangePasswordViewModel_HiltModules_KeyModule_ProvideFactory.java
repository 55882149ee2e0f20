/*
 * Dagger factory that exposes KeyModule.provide as a Boolean binding. get boxes the value on each
 * call, and create returns the shared instance in ChangePasswordKeyFactoryHolder instead of
 * allocating a new factory.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ChangePasswordKeyFactoryHolder;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class SettingsChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SettingsChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ChangePasswordKeyFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates so that the key-set value is defined in one place, KeyModule.
        return SettingsChangePasswordViewModel_HiltModules.KeyModule.provide();
    }
}
