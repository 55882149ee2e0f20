/*
 * Registers PersonalDataViewModel in two maps keyed by its class. KeyModule, installed in the
 * activity-retained component, adds a true entry to the key set that marks the class as a Hilt
 * view model. BindsModule, installed in the view-model component, binds the constructed
 * PersonalDataViewModel as a ViewModel under the same key, so it can be looked up and built on
 * request.
 */
package it.renrodex.myferrari.activity.profile.personal_data;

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
    topLevelClass = PersonalDataViewModel.class
)
public final class PersonalDataViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }
}
