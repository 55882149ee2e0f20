/*
 * Registers NewsletterViewModel with Hilt in two ways. BindsModule is installed in
 * ViewModelComponent and puts the view model into the class-keyed ViewModel map, so it can be
 * created on request. KeyModule is installed in ActivityRetainedComponent and adds the same class
 * key to the key set that marks it as an injectable Hilt view model.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter;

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
    topLevelClass = NewsletterViewModel.class
)
public final class NewsletterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewsletterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsletterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NewsletterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
