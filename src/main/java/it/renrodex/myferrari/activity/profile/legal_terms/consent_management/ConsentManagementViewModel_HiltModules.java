/*
 * Registers ConsentManagementViewModel with Hilt's view model lookup through two multibinding
 * modules keyed by the view model class. The key module, in the activity-retained scope, adds the
 * class to the key set, and the binds module, in the view-model scope, maps the class to the
 * ViewModel instance.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ConsentManagementViewModel.class
)
public final class ConsentManagementViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConsentManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a flag.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConsentManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentManagementViewModel vm);
  }
}
