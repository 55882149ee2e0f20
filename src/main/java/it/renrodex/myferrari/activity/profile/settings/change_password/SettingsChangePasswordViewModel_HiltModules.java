/*
 * Registers SettingsChangePasswordViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the view model into the view-model-component map under its class key. KeyModule
 * adds the same class key to the key set in the activity-retained component, which lets Hilt's
 * factory see that this class is available.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SettingsChangePasswordViewModel.class)
public final class SettingsChangePasswordViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SettingsChangePasswordViewModel.class)
        public abstract ViewModel binds(SettingsChangePasswordViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SettingsChangePasswordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a marker for the key set; the class key carries the meaning.
            return true;
        }
    }
}
