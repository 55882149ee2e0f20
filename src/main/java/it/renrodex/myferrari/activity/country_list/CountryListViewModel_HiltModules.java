/*
 * Registers CountryListViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the view-model map of ViewModelComponent, and KeyModule puts the class key into a
 * key set in ActivityRetainedComponent. The outer class only groups these two modules.
 */
package it.renrodex.myferrari.activity.country_list;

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
    topLevelClass = CountryListViewModel.class
)
public final class CountryListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry delegates to whatever binding builds
     * CountryListViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true that marks the class key as present in the set.
      return true;
    }
  }
}
