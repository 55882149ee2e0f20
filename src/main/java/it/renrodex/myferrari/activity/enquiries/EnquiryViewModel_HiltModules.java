/*
 * Registers EnquiryViewModel with Hilt's ViewModel lookup in two halves. KeyModule puts the class
 * key into the key set held at activity-retained scope. BindsModule maps the same class key to the
 * concrete ViewModel inside the ViewModel component, where the instance is actually built.
 */
package it.renrodex.myferrari.activity.enquiries;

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

@OriginatingElement(
    topLevelClass = EnquiryViewModel.class
)
public final class EnquiryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnquiryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the presence of the class key in the key set is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EnquiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnquiryViewModel vm);
  }
}
