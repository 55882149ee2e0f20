/*
 * Registers LineUpDetailCoverPlayerViewModel with Hilt in two places. The view model component
 * maps the class to an instance of type ViewModel, and the activity-retained component adds the
 * class to the key set that marks it as buildable by Hilt.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover;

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
    topLevelClass = LineUpDetailCoverPlayerViewModel.class
)
public final class LineUpDetailCoverPlayerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LineUpDetailCoverPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LineUpDetailCoverPlayerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LineUpDetailCoverPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
