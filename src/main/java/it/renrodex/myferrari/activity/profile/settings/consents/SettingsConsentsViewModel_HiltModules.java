/*
 * Registers SettingsConsentsViewModel for Hilt's view model lookup. BindsModule maps its class key
 * to the instance in the view model component, and KeyModule adds the same class key to the key
 * set in the activity-retained component so Hilt's factory treats the class as available.
 */
package it.renrodex.myferrari.activity.profile.settings.consents;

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

@OriginatingElement(topLevelClass = SettingsConsentsViewModel.class)
public final class SettingsConsentsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SettingsConsentsViewModel.class)
        public abstract ViewModel binds(SettingsConsentsViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SettingsConsentsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A constant marker; presence of the class key in the set is what Hilt checks.
            return true;
        }
    }
}
