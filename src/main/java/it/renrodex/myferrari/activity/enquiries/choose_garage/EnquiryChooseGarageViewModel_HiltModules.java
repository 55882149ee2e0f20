/*
 * Registers EnquiryChooseGarageViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps that class to the view model instance in the ViewModelComponent.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage;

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
    topLevelClass = EnquiryChooseGarageViewModel.class
)
public final class EnquiryChooseGarageViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnquiryChooseGarageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry carries its meaning through its class key, not its value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EnquiryChooseGarageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnquiryChooseGarageViewModel vm);
  }
}
