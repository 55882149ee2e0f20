/*
 * Registers EnquiryChooseViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * class key to the key set held at activity-retained scope. BindsModule maps the same class key to
 * the concrete ViewModel inside the ViewModel component, where instances are built.
 */
package it.renrodex.myferrari.activity.enquiries.choose;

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
    topLevelClass = EnquiryChooseViewModel.class
)
public final class EnquiryChooseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnquiryChooseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the class key being present in the key set is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EnquiryChooseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnquiryChooseViewModel vm);
  }
}
