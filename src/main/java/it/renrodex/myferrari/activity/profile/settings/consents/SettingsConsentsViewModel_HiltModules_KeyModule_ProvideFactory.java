/*
 * Dagger factory for the Boolean key-set binding from KeyModule. get boxes provide's value on
 * every call, and create hands back the single instance held by
 * SettingsConsentsKeyModuleFactoryHolder.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SettingsConsentsKeyModuleFactoryHolder;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class SettingsConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SettingsConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SettingsConsentsKeyModuleFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        // Forwards to KeyModule so that the value lives in one place.
        return SettingsConsentsViewModel_HiltModules.KeyModule.provide();
    }
}
