/*
 * Registers LineUpDetailEditorialDataViewModel with Hilt twice. The view model component maps its
 * class to the instance as a ViewModel, and the activity-retained component adds the class to the
 * key set that tells Hilt it can build this view model.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data;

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
    topLevelClass = LineUpDetailEditorialDataViewModel.class
)
public final class LineUpDetailEditorialDataViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LineUpDetailEditorialDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LineUpDetailEditorialDataViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LineUpDetailEditorialDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
