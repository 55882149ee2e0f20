package it.renrodex.myferrari.activity.for_me.laptime.detail;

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
    topLevelClass = LaptimeDetailViewModel.class
)
public final class LaptimeDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LaptimeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is never read; only the presence of this class key in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LaptimeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaptimeDetailViewModel viewModel);
  }
}
